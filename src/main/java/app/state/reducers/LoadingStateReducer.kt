package app.state.reducers

import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetModelState

class LoadingStateReducer(
    val loadingStateActionId: Int,
) : (Any?) -> Any? {
    override fun invoke(oldState: Any?): Any? {
        return when (loadingStateActionId) {
            0 -> {
                // Sets only actionModelState inside commonState; the spinner and other common fields
                // are kept.
                with(oldState as UserAddressModelState) {
                    this.copy(
                        commonState = this.commonState.copy(actionModelState = LoadState.Loading(false)),
                    )
                }
            }

            else -> (oldState as CpgOffersListCompositeWidgetModelState).copy(isLoading = true)
        }
    }
}
