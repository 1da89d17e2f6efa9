/*
 * Kind 0 replaces the items of a ProductListModelState with the captured list; any other kind
 * writes the measured size of a LayoutCoordinates into a captured MutableState<Offset>.
 */
package app.products

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState

class ProductListReducer(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The element type is not checked, so any ArrayList passes this cast.
                val list = captured as ArrayList<*>
                val state = o as ProductListModelState
                return state.copy(items = list)
            }
            else -> {
                val state = captured as MutableState<Offset>
                val coordinates = o as LayoutCoordinates
                val width = coordinates.size.width.toFloat()
                val height = coordinates.size.height.toFloat()
                // The size, not a position, is stored as an Offset with width in x and height in
                // y: a 300 by 200 layout gives Offset(300f, 200f).
                state.value = Offset(width, height)
                return Unit
            }
        }
    }
}
