/*
 * Resets the value filters and removed ids to empty lists and keeps every other field of the
 * search state.
 */
package app.products2

import com.caltano.platform.feature.products.presentation.search.SearchModelState

class SearchItemsClearer : ((SearchModelState) -> SearchModelState) {

    override fun invoke(state: SearchModelState) = state.copy(valueFilters = emptyList(), removedIds = emptyList())
}
