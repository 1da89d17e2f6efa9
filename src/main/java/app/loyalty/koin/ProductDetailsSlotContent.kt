package app.loyalty.koin

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.compose.products.ext.BottomSheetContent
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.ui.componentCore.SwiftlyToggleTileViewState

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
            else -> {
                // Any nonzero kind requires target to be a toggle tile state, and p1 is ignored.
                val state = target as SwiftlyToggleTileViewState
                // Checked tiles use the on-neutral accent and unchecked ones the neutral accent,
                // so the label colour follows isChecked.
                val color = if (state.isChecked) {
                    LocalSwiftlyColor.current.accentsOnNeutral
                } else {
                    LocalSwiftlyColor.current.accentsNeutral
                }
                SwiftlyText(state.text, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, color))
            }
        }
    }
}
