/*
 * Chooses an update by caseIndex. Case 0 stops loading on the store search screen state. Case 1
 * sets a generic sign-up error on the update account state. Any other index expects a String, uses
 * the cast only as a type check and writes a debug log. An argument of the wrong type throws
 * ClassCastException.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.slog

class StoreSearchResetHandler(private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> (p1 as FulfillmentStoreSearchScreenModelState).copy(
      isLoading = false,
    )
    1 -> (p1 as UpdateShopperAccountModelState).copy(
      error = CompleteShopperAccountSignUpError.Generic,
    )
    else -> {
      p1 as String
      slog.d { "SwiftlyCircularCore 'Maximal Add' Add To List Button Action" }
    }
  }
}
