/*
 * Forwards a click as a DidClickEditDeliveryAddress external event to the saved-addresses view
 * model. The event carries the address id fixed when the handler was built, and nothing is
 * returned.
 */
package app.state.reducers

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesExternalEvent

class EditDeliveryAddressClickHandler(
    val viewModel: DefaultDeliverySavedAddressesViewModel,
    val addressId: String,
) : (String) -> Unit {

    override fun invoke(oldState: String) {
        viewModel.handleExternalEvent(
            DeliverySavedAddressesExternalEvent.DidClickEditDeliveryAddress(
                addressId
            )
        )
    }
}
