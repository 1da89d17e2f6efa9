package app.map

import com.caltano.platform.domain.storelocator.toLatLongString
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.framework.log.StoreDirectorySearchResult
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue

/**
 * Handles store search results,
 * logging an analytics event and updating the map view model with the found stores
 */
class StoreSearchResultHandler(
    val viewModel: DefaultStoreLocatorMapViewModel,
    val enableFilter: Boolean,
    val expanded: Boolean,
    val selectedId: Int?,
) : (List<*>) -> Unit {
    override fun invoke(stores: List<*>) {
        // The event is logged before the state update and counts every store received, including
        // zero.
        viewModel.dependencies.analytics.logEvent(
            StoreDirectorySearchResult(
                stores.size,
                viewModel.modelState.location.toLatLongString(),
                "Location",
                viewModel.modelState.fulfillmentMethod.toAnalyticsEventValue(),
            ),
        )

        // Filtering only applies when there are stores to filter
        val enableFilterResolved = enableFilter && !stores.isEmpty()

        // expanded and selectedId pass through unchanged; only the filter flag depends on the
        // result list.
        viewModel.updateState(
            StoreListMapUpdate(
                expanded = expanded,
                enableFilter = enableFilterResolved,
                stores = stores,
                selectedId = selectedId,
                mapViewModel = viewModel,
            ),
        )
    }
}
