/*
 * Sets the state's store to the given store's id, or to null when no store is given.
 */
package app.reducers3

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class StoreSelectionReducer(val store: StoreDetailV2?) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = (p1 as ShoppingListModelState).copy(store = store?.id)
}
