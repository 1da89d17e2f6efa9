/*
 * Returns a copy of the store search result state with userLocation set to the location captured
 * at construction; other fields stay unchanged.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class SearchLocationReducer(private val location: SwiftlyLatLong) : (FulfillmentStoreSearchResultModelState) -> FulfillmentStoreSearchResultModelState {
  override fun invoke(oldState: FulfillmentStoreSearchResultModelState) = oldState.copy(userLocation = location)
}
