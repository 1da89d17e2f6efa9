package app.loyalty.koin

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel

// kind 0: bottom sheet content by sheet id; otherwise: toggle tile chip label
class ProductDetailsSlotContent(private val target: Any, private val kind: Int) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 requires target to be the screen view model and p1 a String. Any id other
                // than "BottomSheetId" renders nothing.
                val viewModel = target as AndroidProductDetailsScreenViewModel
                val id = p1 as String
                if (id == "BottomSheetId") {
                    with(viewModel) {
                        with(vm as DefaultProductDetailsScreenViewModel) {
                            // With no coupons-and-rebates view model, the sheet renders nothing
                            // instead of failing.
                            val couponsAndRebatesListViewModel = couponsAndRebatesListViewModel ?: return
                            BottomSheetContent(couponsAndRebatesListViewModel)
                        }
                    }
                }
            }
            // The toggle tile chip label (any other kind): its view state is not in the build.
            else -> Unit
        }
    }
}
