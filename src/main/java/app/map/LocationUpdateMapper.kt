package app.map

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import java.util.UUID

/**
 * Applies a new user location to the map state,
 * or an error to the brand landing page product list state
 */
class LocationUpdateMapper(val data: Any?, val id: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (id) {
            // Each location change gets a new random listId, even when the coordinates repeat.
            0 -> (state as StoreLocatorMapViewModelState).copy(
                listId = UUID.randomUUID().toString(),
                userLocation = data as SwiftlyLatLong,
                userLocationUpdated = true,
            )
            else -> {
                // Every id other than 0 lands here, so state must be a product list state and data
                // an Error.
                val productListState = state as BriveTecPageProductListModelState
                productListState.copy(commonState = productListState.commonState.copy(error = data as Error))
            }
        }
    }
}
