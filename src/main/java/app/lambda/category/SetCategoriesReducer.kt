/*
 * Reducer that returns a copy of the category-list state, with categories taken from
 * CollectionsKt.u applied to the constructor list; all other fields carry over.
 */
package app.lambda.category

import com.caltano.platform.feature.products.presentation.categorylist.CategoryListModelState
import kotlin.collections.CollectionsKt

class SetCategoriesReducer(private val categories: List<Category>) :
    (CategoryListModelState) -> CategoryListModelState {
    override fun invoke(state: CategoryListModelState): CategoryListModelState =
        state.copy(categories = CollectionsKt.u(categories))
}
