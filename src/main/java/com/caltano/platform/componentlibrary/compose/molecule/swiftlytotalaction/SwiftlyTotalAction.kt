/*
 * Lays out a total summary row: a weighted column with the flavour text over the bold total value,
 * and the state's button at the end.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytotalaction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyTotalActionViewState

/** The total's label over its amount, and the button at the end of the row. */
@Composable
fun SwiftlyTotalAction(viewState: SwiftlyTotalActionViewState, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(SwiftlySpacing.contentPadding), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the text column all the width the button does not use, which keeps the
        // button at the row's end at its natural size.
        Column(Modifier.weight(1f)) {
            SwiftlyText(viewState.flavorText, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular))
            SwiftlyText(viewState.totalValue, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
        }
        // The button is drawn from its own view state, so its label and action come from
        // buttonViewState.
        SwiftlyButton(viewState.buttonViewState)
    }
}
