/*
 * Variant 0 passes the search term and the given view model to
 * DefaultSearchScreenViewModel.handleSearchTerm and returns its result. Any other variant copies
 * the category id from top-category arguments into the model state.
 */
package app.products.lambdas

import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesArguments
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesModelState

/**
 * Holds several lambda bodies in one class; [variant] selects the one that runs.
 */
class SearchAndCategoryLambda(val value: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (variant) {
            0 -> return DefaultSearchScreenViewModel.handleSearchTerm(value as DefaultSearchScreenViewModel, it as String)
            else -> {
                val arguments = value as TopCategoriesArguments
                val state = it as TopCategoriesModelState
                // Only categoryId changes; every other field of the incoming state is kept.
                return state.copy(categoryId = arguments.categoryId)
            }
        }
    }
}
