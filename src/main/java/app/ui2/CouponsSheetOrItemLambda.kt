/*
 * Hosts three composable bodies behind one vararg invoke, picked by the kind fixed at
 * construction, with the captured object cast to whatever that kind needs. Kind 0 renders the
 * coupons bottom sheet from a held list State and kind 1 a row from its view state. Other kinds
 * render a narrative list of strings separated by a dashed, standard-thickness vertical divider. A
 * captured object of the wrong type for its kind throws ClassCastException during composition.
 */
package app.ui2

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrativeList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

// Composable bodies chosen by kind: 0 shows the coupons bottom sheet for the given id,
// 1 a row, anything else a narrative list with a dashed vertical divider.
internal class CouponsSheetOrItemLambda(
    private val kind: Int, private val captured: Any,
) {
    @Composable
    operator fun invoke(vararg args: Any?) {
        when (kind) {
            0 -> {
                val couponsState = captured as androidx.compose.runtime.State<CouponsAndRebatesListViewState>
                // args[0] must be a String; any other key draws nothing, so this body contributes
                // content only to the sheet with that id.
                if (args[0] as String == "BottomSheetId") BottomSheetContent(couponsState.value)
            }
            1 -> SwiftlyRow(captured as SwiftlyRowViewState)
            else -> SwiftlyNarrativeList(
                SwiftlyNarrativeListViewState(
                    narrativeList = captured as List<String>,
                    divider = SwiftlyDividerViewState(
                        orientation = SwiftlyDividerOrientation.Vertical,
                        thickness = SwiftlyDividerThickness.Standard,
                        strokeStyle = SwiftlyDividerStrokeStyle.Dash,
                    ),
                ),
            )
        }
    }
}
