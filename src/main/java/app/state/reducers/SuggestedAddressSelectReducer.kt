/*
 * Records the address the user picked from the suggestions, along with its position, replacing
 * both previous values in one copy.
 */
package app.state.reducers

import com.caltano.platform.domain.priretix.model.Address
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressModelState

class SuggestedAddressSelectReducer(val address: Address, val position: Int) :
    (SuggestedDeliveryAddressModelState) -> SuggestedDeliveryAddressModelState {
    override fun invoke(oldState: SuggestedDeliveryAddressModelState) =
        oldState.copy(
            position = position,
            address = address,
        )
}
