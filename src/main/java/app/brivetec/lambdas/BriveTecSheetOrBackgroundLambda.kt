/*
 * Does one of two composable jobs, chosen by branch, and the captured value's type depends on the
 * branch. For branch 0 it is the coupon subpage view model and the receiver is a sheet id. For
 * other branches it is an optional background view state and the receiver is the modifier to
 * decorate. Both paths cast without checks, so a caller must pair the branch with the matching
 * captured and receiver types.
 */
package app.brivetec.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalComposeSwiftlyShape
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.DefaultBriveTecCouponRebateSubpageViewModel
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel

class BriveTecSheetOrBackgroundLambda(
    val captured: Any?,
    val branch: Int,
) {

    // Branch 0 renders the bottom sheet for a sheet id; any other branch builds the themed background modifier.
    @Composable
    operator fun invoke(receiver: Any?): Any? = when (branch) {
        0 -> {
            val viewModel = captured as AndroidBriveTecCouponSubpageViewModel
            val sheetId = receiver as String
            // Only the sheet id "BottomSheetId" shows content, and only when the shared view model
            // holds a CouponsListViewModel child; the first such child is used, and otherwise
            // nothing is drawn.
            if (sheetId == "BottomSheetId") {
                (viewModel.shared as DefaultBriveTecCouponRebateSubpageViewModel).dynamicChildViewModels
                    .filterIsInstance<CouponsListViewModel>().firstOrNull()
                    ?.let { BottomSheetContent(it) }
            }
            Unit
        }
        else -> {
            val backgroundViewState = captured as SwiftlyBackgroundViewState?
            val modifier = receiver as Modifier
            val briveTecBackground =
                backgroundViewState?.let {
                    modifier
                        .background(
                            it.backgroundColor.toThemeColor(),
                            shape = LocalComposeSwiftlyShape.current.roundedCornerStandard,
                        )
                        .border(
                            width = it.borderWidth.double.toFloat().dp,
                            color = it.borderColor.toThemeColor(),
                            shape = LocalComposeSwiftlyShape.current.roundedCornerStandard,
                        )
                }

            // With a null view state the modifier comes back unchanged, so callers always get a
            // usable modifier.
            briveTecBackground ?: modifier
        }
    }
}
