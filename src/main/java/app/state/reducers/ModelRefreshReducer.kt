/*
 * Refreshes a part of one of four state types, chosen by refreshModelActionId, using data passed
 * in with the action. Id 0 takes the address inputs from a view model, id 1 records a selected
 * menu, id 2 stores a points balance, and any other id hands the whole update to the configuration
 * view model.
 */
package app.state.reducers

import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetModelState

class ModelRefreshReducer(
    val refreshModelActionData: Any?,
    val refreshModelActionId: Int,
) : (Any?) -> Any? {
    override fun invoke(oldState: Any?): Any? {
        return when (refreshModelActionId) {
            // The list is taken as is from the view model's state, without per-item copies.
            0 -> (oldState as UserAddressModelState).copy(textInputs = (refreshModelActionData as DefaultInputDeliveryAddressViewModel).modelState.textInputs)
            // isRefreshed is set to true together with the menu id from the click intent.
            1 -> {
                (oldState as LanraRioDemoModelState).copy(
                    selectedRestaurantMenuId = (refreshModelActionData as LanraRioDemoIntent.OnLanraRioShowClicked).restaurantMenuId,
                    isRefreshed = true,
                )
            }

            // Only the numeric balance from the RewardPointsBalance is kept on the state.
            2 -> {
                val rewardPointsBalance = (refreshModelActionData as RewardPointsBalance).balance
                (oldState as CpgOffersListCompositeWidgetModelState).copy(pointsBalance = rewardPointsBalance)
            }

            else -> {
                // This branch leaves the new state entirely to refreshState, which receives both
                // the view model and the old state.
                val viewModel = refreshModelActionData as DefaultMutableConfigurationViewModel
                DefaultMutableConfigurationViewModel.refreshState(
                    viewModel,
                    oldState as DefaultMutableConfigurationViewModel.MutableConfigurationState,
                )
            }
        }
    }
}
