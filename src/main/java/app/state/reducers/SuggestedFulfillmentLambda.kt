/*
 * Provides two functions selected by caseIndex. Case 0 copies pendingResult from the
 * suggested-address view model's current state into the incoming state. Every other index passes
 * the captured coordinates and the incoming list to applyLocation on the store search view model.
 */
package app.state.reducers

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultSuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class SuggestedFulfillmentLambda(private val captured: Any?, private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val model: com.caltano.platform.framework.mvi.BaseMviModel = captured as DefaultSuggestedDeliveryAddressViewModel
        val state = p1 as SuggestedDeliveryAddressModelState
        // Only pendingResult is replaced; all other fields come from the incoming state.
        return state.copy(pendingResult = (model.modelState as SuggestedDeliveryAddressModelState).pendingResult)
      }
      else -> {
        return DefaultFulfillmentStoreSearchResultViewModel.applyLocation(
          captured as SwiftlyLatLong,
          p1 as List<*>,
        )
      }
    }
  }
}
