/*
 * Draws the user's current store view on the product details screen. It receives the ColumnScope
 * and the view state as plain arguments rather than as a receiver. The view state is ignored, so
 * the content comes only from the view model passed in.
 */
package app.loyalty.koin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView

class ProductDetailsCurrentStoreContent(private val viewModel: AndroidProductDetailsScreenViewModel) :
    @Composable (ColumnScope, ProductDetailsScreenViewState) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope, p2: ProductDetailsScreenViewState) {
        with(p1) {
            // Needs vm to be a DefaultProductDetailsScreenViewModel; otherwise this cast throws
            // ClassCastException.
            AndroidUsersCurrentStoreView((viewModel.vm as DefaultProductDetailsScreenViewModel).usersCurrentStoreViewModel)
        }
    }
}
