/*
 * Renders one selectable item: a shimmer placeholder while skeletonized, and otherwise a row with
 * a checkbox or radio button and the content beside it. The row itself carries the selectable
 * modifier, so the control and the content share one press target.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SelectionStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectionContentStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState

/** A selectable item: a check box (many) or a radio button (one) beside its address or row; a press hands its id to its action. */
@Composable
fun SwiftlySelection(viewState: SwiftlySelectionViewState, modifier: Modifier = Modifier) {
    // A skeleton returns early with a 48 dp shimmer bar, so nothing is selectable until real
    // content arrives.
    if (viewState.skeletonize) {
        Box(modifier.fillMaxWidth().padding(SwiftlySpacing.small).height(48.dp).backgroundShimmer())
        return
    }
    // Wrapping the call gives the lambda the () -> Unit shape that selectable expects, whatever
    // onClick returns, and passes this item's id.
    val onClick = { viewState.onClick(viewState.id); Unit }
    // When hasBackground is set, the row gets the neutral surface colour; otherwise an empty
    // Modifier leaves the chain unchanged.
    val background = if (viewState.hasBackground) Modifier.background(LocalSwiftlyColor.current[SemanticColor.AccentsNeutralSurface]) else Modifier
    // The background is set before selectable and the padding after, so both the tint and the
    // press area cover the padded content.
    Row(
        modifier.fillMaxWidth().then(background).selectable(viewState.selected, onClick = onClick).padding(SwiftlySpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (viewState.style) {
            // A null handler leaves each control display-only, so the press goes to the row's
            // selectable. A null content draws the control alone.
            SelectionStyle.Multiple -> Checkbox(viewState.selected, onCheckedChange = null)
            SelectionStyle.Single -> RadioButton(viewState.selected, onClick = null)
        }
        Box(Modifier.weight(1f)) {
            when (val content = viewState.content) {
                is SwiftlySelectionContentStyle.Address -> SwiftlyAddressItem(content.addressItem)
                is SwiftlySelectionContentStyle.Row -> SwiftlyRow(content.row)
                null -> Unit
            }
        }
    }
}
