package app.ui2

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65.SwiftlyProp65
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

// Composable bodies chosen by kind: 0 shows the coupons bottom sheet for the given id,
// anything else a Prop 65 warning.
internal class Prop65ItemLambda(
    private val kind: Int, private val captured: Any,
) {
    @Composable
    operator fun invoke(vararg args: Any?) {
        // captured must match the type its branch casts to, or the cast throws during composition.
        when (kind) {
            0 -> run {
                val couponsState = captured as androidx.compose.runtime.State<CouponsAndRebatesListViewState>
                // Only the sheet with id "BottomSheetId" gets content, and other ids compose
                // nothing.
                if (args[0] as String == "BottomSheetId") BottomSheetContent(couponsState.value)
            }
            else -> SwiftlyProp65(captured as SwiftlyProp65ViewState, null)
        }
    }
}
