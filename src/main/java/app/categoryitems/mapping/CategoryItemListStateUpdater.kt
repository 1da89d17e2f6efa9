/*
 * Overwrites a screen state's title and category name with the values from arguments fixed at
 * construction, leaving its other fields as they were, so one updater can be applied to any state
 * passed in.
 */
package app.categoryitems.mapping

import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenArguments
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenModelState

class CategoryItemListStateUpdater(
    val arguments: CategoryItemListScreenArguments
) : (CategoryItemListScreenModelState) -> CategoryItemListScreenModelState {

    override fun invoke(state: CategoryItemListScreenModelState): CategoryItemListScreenModelState {

        return state.copy(
            title = arguments.title,
            categoryName = arguments.categoryName
        )
    }
}
