/*
 * Builds a Prop 65 warning block from its view state: a bold title, the body text and a
 * caption-styled link line, stacked in one column that acts as a single press target.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState

/** A Prop 65 warning: title, text and its link; a press calls the state's action. */
@Composable
fun SwiftlyProp65(viewState: SwiftlyProp65ViewState, modifier: Modifier?) {
    // A null modifier falls back to the bare Modifier. Because clickable comes before padding, the
    // padded margin also takes presses, and the link line has no handler of its own.
    Column((modifier ?: Modifier).clickable(onClick = viewState.onClick).padding(SwiftlySpacing.medium)) {
        SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
        SwiftlyText(viewState.text)
        SwiftlyText(viewState.linkText, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium))
    }
}
