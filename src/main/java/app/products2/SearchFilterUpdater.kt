/*
 * Reads the view model's current value filters and replaces the entries picked by
 * ItemPredicate(filter, 1) with FilterFlagUpdater's flag-toggled copy. It then writes the list
 * back through updateState. The String argument is ignored.
 */
package app.products2

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.util.replaceItemMatching
import matchers.ItemPredicate

class SearchFilterUpdater(
    val viewModel: DefaultSearchViewModel,
    val filter: ValueFilter,
    val flag: Flag,
) : ((String) -> Unit) {

    override fun invoke(value: String) {
        val filters = viewModel.modelState.valueFilters.replaceItemMatching(ItemPredicate(filter, 1), FilterFlagUpdater(filter, flag))
        // The list was computed from the state read above; the update lambda only sets it on the
        // latest state.
        viewModel.updateState { it.copy(valueFilters = filters) }
    }
}
