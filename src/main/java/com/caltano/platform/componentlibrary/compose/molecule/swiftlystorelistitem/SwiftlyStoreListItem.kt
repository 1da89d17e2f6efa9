/*
 * Renders a store entry as a pressable column: the name, an optional address and an optional
 * status line. The press handler comes in as onItemClick, not from the view state, and by default
 * does nothing.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState

/** A store in a list: name, address, and today's status (green when open, red when closed) and hours. */
@Composable
fun SwiftlyStoreListItem(
    data: SwiftlyStoreListItemViewState,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit = {},
) {
    val colors = LocalSwiftlyColor.current
    val secondary = colors[SemanticColor.LayoutOnSurfaceSecondary]
    // Because clickable precedes padding, the padded edges are pressable too; spacedBy puts an
    // extra-small gap between lines.
    Column(
        modifier = modifier.fillMaxWidth().clickable(onClick = onItemClick).padding(SwiftlySpacing.medium),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall),
    ) {
        SwiftlyText(data.storeName, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold, colors.layoutOnSurface))
        // With no address the line is skipped, and spacedBy adds no gap for it.
        data.storeAddress?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, secondary)) }
        // With no timeInfo, the whole status line is left out.
        data.timeInfo?.let { info ->
            val statusColor = if (info.status == StoreStatus.Open) SemanticColor.AdditionalSuccess else SemanticColor.AdditionalFail
            // The colour test checks only for Open, so any other StoreStatus value is drawn in the
            // fail colour, not just closed.
            Row(horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
                // The status and the time text sit side by side with a small gap, the status in
                // medium weight.
                SwiftlyText(info.statusText, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, colors[statusColor]))
                SwiftlyText(info.timeText, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, secondary))
            }
        }
    }
}
