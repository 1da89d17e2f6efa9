/*
 * Reducer that marks a search as finished: loadState becomes Loaded and isLoaded is set to true.
 * itemCount is the size of items; the items themselves are not stored. The filters, removed ids
 * and both key maps are copied in as given.
 */
package app.products2

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.framework.mvi.LoadState

class SearchLoadedState(
    val items: List<*>,
    val includeAll: Boolean,
    val showEmpty: Boolean,
    val selectedIds: List<ValueFilter>,
    val removedIds: List<String>,
    val countsByKey: Map<String, Int?>,
    val labelsByKey: Map<String, String?>,
) : ((SearchModelState) -> SearchModelState) {

    override fun invoke(state: SearchModelState): SearchModelState {
        // True only when both flags are false; for example, includeAll = false with showEmpty =
        // true gives noFilters = false.
        val noFilters = !includeAll && !showEmpty

        return state.copy(
            commonState = state.commonState.copy(loadState = LoadState.Loaded),
            noFilters = noFilters,
            showEmpty = showEmpty,
            includeAll = includeAll,
            itemCount = items.size,
            isLoaded = true,
            valueFilters = selectedIds,
            removedIds = removedIds,
            countsByKey = countsByKey,
            labelsByKey = labelsByKey,
        )
    }
}
