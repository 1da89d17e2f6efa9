/*
 * Renders one lazy-list entry whose content is picked by the selector i. For 0, p is the brand
 * page screen view model, and only the "BottomSheetId" argument draws anything: the bottom sheet
 * of the first coupons list child. For any other selector, p is a fake flag view state, drawn as
 * its id label, then the flag, then a spacer.
 */
package app.brivetec.lambdas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageViewModel
import com.caltano.platform.ui.componentCore.FakeSwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel

class BriveTecItemContent(val p: Any, val i: Int) {
    // For 0 the argument is a bottom sheet id, otherwise it is the lazy item scope
    @Composable
    operator fun invoke(arg: Any) {
        when (i) {
            0 -> {
                val viewModel = p as AndroidBriveTecPageScreenViewModel
                // Any other string falls through to an empty branch and draws nothing, and the
                // cast throws if arg is not a String.
                when (arg as String) {
                    "BottomSheetId" -> {
                        val impl = viewModel.viewModel as DefaultBriveTecPageViewModel
                        val listOfViewModels =
                            impl.dynamicChildViewModels.filterIsInstance<CouponsListViewModel>()
                        // If no child is a CouponsListViewModel, firstOrNull yields null and
                        // nothing is drawn; when several match, only the first one gets a sheet.
                        listOfViewModels.firstOrNull()?.BottomSheetContent()
                    }

                    else -> {}
                }
            }

            else -> {
                val data = (p as FakeSwiftlyFlagViewState)
                // The raw id of the flag's view state is shown as a plain body-text caption above
                // the flag itself.
                SwiftlyText(
                    data = SwiftlyTextViewState(
                        text = SemanticText.Raw(data.viewState.id),
                        typography = SemanticTypography.BodyRegular,
                        color = SemanticColor.LayoutOnSurface
                    )
                )
                SwiftlyFlag(data.viewState)
                // The trailing spacer keeps consecutive flag items apart in the list.
                Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
            }
        }
    }
}
