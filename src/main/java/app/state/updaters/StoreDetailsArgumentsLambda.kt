/*
 * Seeds a store-details state from navigation arguments and coordinates. The fulfillment method
 * depends on whether the user is signed in at the moment invoke runs.
 */
package app.state.updaters

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsArgumentsV2
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class StoreDetailsArgumentsLambda(
    val arguments: StoreDetailsArgumentsV2,
    val viewModel: DefaultStoreDetailsViewModelV2,
    val coordinates: SwiftlyLatLong?,
) : Function1<StoreDetailsModelStateV2, StoreDetailsModelStateV2> {

    override fun invoke(state: StoreDetailsModelStateV2): StoreDetailsModelStateV2 {
        // All other fields of the state keep their values.
        return state.copy(
            storeId = arguments.storeId,
            currentFulfillmentMethod = if (viewModel.authRepository.isAuthenticated()) {
                arguments.fulfillmentMethodName?.let { FulfillmentMethod.fromName(it) }
            } else {
                FulfillmentMethod.INSTORE
            },
            entryPoint = arguments.entryPoint,
            coordinates = coordinates,
        )
    }
}
