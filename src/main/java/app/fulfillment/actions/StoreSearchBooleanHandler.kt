/*
 * Cases 0 and 1 only check the argument's type and return Unit. Case 2 marks the update account
 * state as loading and not updated. Any other index takes a String and writes a debug log.
 */
package app.fulfillment.actions

import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.slog

class StoreSearchBooleanHandler(private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> {
      p1 as Boolean
      Unit
    }
    1 -> {
      p1 as BannerAdView
      Unit
    }
    2 -> (p1 as UpdateShopperAccountModelState).copy(
      isLoading = true,
      isUpdated = false,
    )
    else -> {
      p1 as String
      slog.d { "SwiftlyCircularCore 'Maximal Added' Add To List Button Action" }
    }
  }
}
