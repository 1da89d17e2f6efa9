/*
 * Reduces product carousel state for an UpcsChanged intent by replacing upcs with the intent's
 * list and keeping the other fields.
 */
package productcarousel

import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselIntent.UpcsChanged
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselModelState

public class UpcsChangedReducer(private val upcsChanged: UpcsChanged) : (ProductCarouselModelState) -> ProductCarouselModelState {
    override fun invoke(state: ProductCarouselModelState): ProductCarouselModelState {
        return state.copy(upcs = upcsChanged.upcs)
    }
}
