/*
 * Shows the minimal Prop 65 warning fixture and then the maximal one, each under a BodyMedium
 * label of its id.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65.SwiftlyProp65
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeProp65ViewState

/** Each Prop 65 warning fixture, under its id. */
@Composable
fun SwiftlyProp65SampleScreen() {
    SampleScreen(component = Component.SwiftlyProp65) {
        listOf(FakeProp65ViewState.minimalProp65, FakeProp65ViewState.maximalProp65).forEach { fixture ->
            SwiftlyText(fixture.id, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            // Both calls pass null as the second argument. The screen sets no scroll modifier for
            // these two warnings.
            SwiftlyProp65(fixture, null)
        }
    }
}
