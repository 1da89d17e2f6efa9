/*
 * Shows the four fitted image fixtures, each under its short name, on a scrollable sample screen.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyFittedImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeFittedImageViewState

/** Each fitted image fixture, under its name. */
@Composable
fun SwiftlyFittedImageSampleScreen() {
    // with lets the fixtures be named without their object prefix, and this list order is the
    // order on screen.
    val fixtures = with(FakeFittedImageViewState) { listOf(remoteShort, remoteTall, semantic, skeleton) }
    // Tall images can exceed the screen height, so the frame scrolls vertically.
    SampleScreen(component = Component.SwiftlyFittedImage, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // Each image follows its short name label, spaced by the frame's arrangement.
        fixtures.forEach { fixture ->
            SwiftlyText(fixture.shortName, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            SwiftlyFittedImage(fixture)
        }
    }
}
