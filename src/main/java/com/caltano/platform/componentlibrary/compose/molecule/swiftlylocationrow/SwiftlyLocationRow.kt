/*
 * Shows a location as a row with a store pin icon, the address and the distance. The row becomes
 * pressable only when tapAction is set, and a press passes the view state's id to it.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlylocationrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.atom.text.text
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState

/** A location row: a pin, the address, and the distance at its end; pressable only with a tap action. */
@Composable
fun SwiftlyLocationRow(viewState: SwiftlyLocationRowViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    // The pin and the distance share the secondary on-surface colour, while the address uses
    // layoutOnSurface.
    val secondary = colors[SemanticColor.LayoutOnSurfaceSecondary]
    val tapAction = viewState.tapAction
    // clickable wraps the caller's modifier before fillMaxWidth and padding, so the full-width
    // padded area responds to presses. Without tapAction, the modifier is used unchanged.
    Row(
        modifier = (if (tapAction != null) modifier.clickable { tapAction(viewState.id) } else modifier).fillMaxWidth().padding(SwiftlySpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter(SemanticIcon.MapStore), contentDescription = null, tint = secondary)
        // The address takes the remaining width, so the distance stays at the row's end.
        SwiftlyText(viewState.address.text(), Modifier.weight(1f), SwiftlyTextStyle(SwiftlyTypography.BodyRegular, colors.layoutOnSurface))
        SwiftlyText(viewState.distance, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, secondary))
    }
}
