/*
 * Reducer that copies the category-list state with its store taken from the given detail; a null
 * detail sets the store to null.
 */
package app.lambda.category

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListModelState

class SetStoreReducer(private val store: StoreDetailV2?) :
    (CategoryListModelState) -> CategoryListModelState {
    override fun invoke(state: CategoryListModelState) = state.copy(store = store?.store)
}
