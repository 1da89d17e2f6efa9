/*
 * Two handlers chosen by kind. Kind 0 updates one filter of a product list view model: it passes
 * the current filters to replaceItemMatching with ProductGridFilterReducer(filter, 1) and
 * ValueFilterUpdater, then writes the resulting list back through updateState with
 * ProductListItemsUpdater. Any other kind takes a tapped Offset and switches a zoomable image
 * between the view's minimum scale and twice that scale, keeping the scale and pan offset in two
 * captured Compose states.
 */
package app.products

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.brivetec.ProductGridFilterReducer
import com.caltano.platform.feature.products.presentation.productlist.DefaultProductListViewModel
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.framework.mvi.BaseMviModel
import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState
import com.caltano.platform.util.replaceItemMatching

class ZoomGestureHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val model: BaseMviModel = first as DefaultProductListViewModel
                val filter = second as ValueFilter
                val flag = third as Flag
                o as String

                // Reads the filters from the current modelState, so that state must already be a
                // ProductListModelState or the cast throws.
                val list = replaceItemMatching(
                    (model.modelState as ProductListModelState).filters,
                    ProductGridFilterReducer(filter, 1),
                    ValueFilterUpdater(filter, flag),
                )
                model.updateState(ProductListItemsUpdater(list))
                return Unit
            }
            else -> {
                val view = first as SwiftlyZoomableImageViewState
                val scale = second as MutableFloatState
                val offsetState = third as MutableState<Offset>
                val offset = o as Offset
                val currentScale = scale.floatValue
                val limit = view.minScale
                // Zoomed in: reset; otherwise zoom to double around the tapped point
                if (currentScale > limit) {
                    // Returning to minimum scale also clears the pan offset back to zero.
                    scale.floatValue = limit
                    offsetState.value = Offset.Zero
                } else {
                    // Read before the next line overwrites the scale, because the offset math
                    // needs both the old and the new value.
                    val previousScale = scale.floatValue
                    scale.floatValue = view.minScale * 2
                    val plus = offsetState.value + offset / previousScale
                    // Example with minScale 1, old scale 1, offset (0, 0) and a tap at (100, 50):
                    // the scale becomes 2, plus is (100, 50), and the new offset is (100, 50)
                    // minus (50, 25), giving (50, 25).
                    offsetState.value = plus - offset / scale.floatValue
                }
                return Unit
            }
        }
    }
}
