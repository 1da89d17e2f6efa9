/*
 * Maps caseIndex to a fixed update. Case 0 clears error on the store search result state. Case 1
 * stops loading and clears error on the login state. Case 2 sets a generic sign-up error on the
 * update account state. Any other index expects a String, uses the cast only to check the type,
 * and writes a verbose log line.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.slog

class StoreSearchActionHandler(private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> (p1 as FulfillmentStoreSearchResultModelState).copy(
      error = null,
    )
    1 -> (p1 as FirebaseMagicLinkLoginViewModelState).copy(
      isLoading = false,
      error = null,
    )
    2 -> (p1 as UpdateShopperAccountModelState).copy(
      error = CompleteShopperAccountSignUpError.Generic,
    )
    else -> {
      p1 as String
      slog.v { "Tapped 'Vertical Expiry Fill'" }
    }
  }
}
