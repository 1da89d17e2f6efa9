/*
 * Picks one of two updates by actionId. Id 0 replaces a saved-address state's list with the given
 * records in sorted order. Any other id sets a display type on the configuration state's external
 * url.
 */
package app.state.reducers

import com.caltano.platform.domain.priretix.model.ShopperAddresses
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressModelState
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ExternalUrl

class AddressSortingReducer(
    val action: Any?,
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(oldState: Any?): Any? {
        return when (actionId) {
            0 -> {
                // sortedWith returns a new list ordered by the view model's comparator, and it is
                // wrapped in a fresh ShopperAddresses, so the incoming records keep their order.
                val addresses = (action as ShopperAddresses).records.sortedWith(
                    comparator = DefaultDeliverySavedAddressesViewModel.loadDataSortedBy()
                )
                (oldState as DeliverySavedAddressModelState).copy(addresses = ShopperAddresses(addresses))
            }

            else -> {
                // When externalUrlData is null it stays null, so the chosen display type is
                // dropped.
                val displayType = action as DisplayType
                (oldState as DefaultMutableConfigurationViewModel.MutableConfigurationState).copy(
                    externalUrlData = oldState.externalUrlData?.let { data ->
                        // Without a current url a blank one with the chosen display type is used
                        data.copy(
                            externalUrlItem = data.externalUrlItem?.copy(displayType = displayType)
                                ?: ExternalUrl("", displayType)
                        )
                    }
                )
            }
        }
    }
}
