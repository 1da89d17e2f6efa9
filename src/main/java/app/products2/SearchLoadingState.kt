/*
 * Moves the search state to LoadState.Loading with the given flag and empties results, so earlier
 * results are not kept while loading.
 */
package app.products2

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.framework.mvi.LoadState

class SearchLoadingState(val loading: Boolean) : ((SearchModelState) -> SearchModelState) {

    override fun invoke(state: SearchModelState) =
        state.copy(commonState = state.commonState.copy(loadState = LoadState.Loading(loading)), results = emptyList())
}
