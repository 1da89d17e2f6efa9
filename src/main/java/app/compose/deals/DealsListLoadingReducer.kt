/*
 * Marks the deals list as loading by returning a copy of the state with isLoading set to true and
 * all other fields unchanged.
 */
package app.compose.deals

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState

class DealsListLoadingReducer : (DealsListModelState) -> DealsListModelState {
    override fun invoke(currentState: DealsListModelState): DealsListModelState {
        return currentState.copy(isLoading = true)
    }
}
