/*
 * Reduces product carousel state by replacing its upcs with the UPC codes from the captured
 * arguments, leaving every other field unchanged.
 */
package productcarousel

import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselArguments
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselModelState

class ProductCarouselArgumentsUpdater(
    private val arguments: ProductCarouselArguments
) : (ProductCarouselModelState) -> ProductCarouselModelState {
    override fun invoke(modelState: ProductCarouselModelState): ProductCarouselModelState {
        return modelState.copy(upcs = arguments.upcCodes)
    }
}
