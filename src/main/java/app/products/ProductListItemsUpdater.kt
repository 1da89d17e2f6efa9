/*
 * Returns a copy of the given ProductListModelState with its filters replaced by the captured
 * list; ZoomGestureHandler hands it to updateState.
 */
package app.products

import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.feature.products.presentation.search.ValueFilter

class ProductListItemsUpdater(
    val items: ArrayList<ValueFilter>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as ProductListModelState
        return state.copy(filters = items)
    }
}
