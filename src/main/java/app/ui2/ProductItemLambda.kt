/*
 * Hosts three composable bodies behind one vararg invoke, picked by the kind fixed at
 * construction. Unlike CouponsSheetOrItemLambda, kind 0 ignores its arguments and draws the
 * coupons bottom sheet from the held list State on every call. Kind 1 draws a product core, and
 * other kinds a row.
 */
package app.ui2

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyProductCore
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

// Composable bodies chosen by kind: 0 always shows the coupons bottom sheet,
// 1 the product core when present, anything else a row.
internal class ProductItemLambda(
    private val kind: Int, private val captured: Any,
) {
    @Composable
    operator fun invoke(vararg args: Any?) {
        when (kind) {
            0 -> {
                val couponsState = captured as androidx.compose.runtime.State<CouponsAndRebatesListViewState>
                BottomSheetContent(couponsState.value)
            }
            1 -> {
                val p = captured as ProductDetailsScreenViewState
                // A null product core view state draws nothing rather than failing.
                p.productCoreViewState?.let { SwiftlyProductCore(it) }
            }
            else -> SwiftlyRow(captured as SwiftlyRowViewState)
        }
    }
}
