/*
 * Shows the checked, unchecked and loading toggle fixtures one after another, each under a
 * BodyMedium label of its id.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.atom.toggle.SwiftlyToggle
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeToggleViewState

/** Each toggle fixture, under its id. */
@Composable
fun SwiftlyToggleSampleScreen() {
    SampleScreen(component = Component.SwiftlyToggle) {
        // A toggle fixture appears only if it is listed here. The screen sets no scroll modifier.
        listOf(FakeToggleViewState.loadedChecked, FakeToggleViewState.loadedUnchecked, FakeToggleViewState.loading).forEach { fixture ->
            SwiftlyText(fixture.id, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            SwiftlyToggle(fixture)
        }
    }
}
