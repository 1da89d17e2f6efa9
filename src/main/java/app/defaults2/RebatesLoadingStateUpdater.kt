/*
 * Returns a copy of the rebates list state with load state Loading, carrying whether this is a
 * refresh, and with any previous error cleared.
 */
package app.defaults2

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

/**
 * Puts the rebates list into the loading state.
 */
class RebatesLoadingStateUpdater(val isRefreshing: Boolean) : (RebatesListModelState) -> RebatesListModelState {
    override fun invoke(state: RebatesListModelState): RebatesListModelState =
        state.copy(
            commonState = state.commonState.copy(loadState = LoadState.Loading(isRefreshing), error = null),
        )
}
