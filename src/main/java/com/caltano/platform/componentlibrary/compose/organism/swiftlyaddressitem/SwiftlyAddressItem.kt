/*
 * Lays out an address entry as one full-width column, padded at the sides, with small even gaps
 * between lines. Each line is a SwiftlyText in a fixed typography. The headline and status lines
 * are skipped when blank or absent, so the address line is always drawn and may stand alone.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState

/** An address: the headline if any, the status line in its colour, and the address. */
@Composable
fun SwiftlyAddressItem(viewState: SwiftlyAddressItemViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.medium),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall),
    ) {
        // An empty headline draws nothing, and no gap is reserved for it.
        if (viewState.headline.isNotEmpty()) {
            SwiftlyText(viewState.headline, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold, colors.layoutOnSurface))
        }
        // The status line takes its colour from the palette by its own colour key, while the other
        // lines use the surface text colour.
        viewState.status?.let { SwiftlyText(it.text, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, colors[it.color])) }
        SwiftlyText(viewState.address, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, colors.layoutOnSurface))
    }
}
