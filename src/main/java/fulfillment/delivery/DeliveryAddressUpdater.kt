/*
 * A state reducer that sets the shopper address and clears any address error in a single copy. A
 * null address is stored as null.
 */
package fulfillment.delivery

import com.caltano.platform.domain.priretix.model.ShopperAddress
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState

class DeliveryAddressUpdater(private val shopperAddress: ShopperAddress?) :
    (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {

    override fun invoke(state: PrireTixDeliveryViewModelState) =
        state.copy(shopperAddress = shopperAddress, addressError = null)
}
