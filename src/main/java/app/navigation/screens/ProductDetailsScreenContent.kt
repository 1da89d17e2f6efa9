/*
 * Composable content slot for the product details screen. It receives the column scope, view
 * state, composer and change flags but reads none of them and renders nothing.
 */
package app.navigation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState

class ProductDetailsScreenContent : Function4<ColumnScope, ProductDetailsScreenViewState, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, state: ProductDetailsScreenViewState, composer: Composer, changed: Int) {
        // no-op
    }
}
