/*
 * Provides two state functions selected by caseIndex. One stores the received suggested addresses
 * in the state. The other hands the captured arguments to applyArguments on the store search view
 * model.
 */
package app.state.reducers

import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressIntent
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultArguments
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState

class SuggestedAddressLambda(private val captured: Any?, private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val received = captured as SuggestedDeliveryAddressIntent.OnSuggestedAddressReceived
        val state = p1 as SuggestedDeliveryAddressModelState
        val addresses = received.addresses
        // The first address becomes the selection, so an empty address list makes first() throw
        // NoSuchElementException. The query is taken from the intent, not from the old state.
        return state.copy(addresses = addresses, selectedAddress = addresses.first(), query = received.query)
      }
      else -> {
        return DefaultFulfillmentStoreSearchResultViewModel.applyArguments(
          captured as FulfillmentStoreSearchResultArguments,
          p1 as FulfillmentStoreSearchResultModelState,
        )
      }
    }
  }
}
