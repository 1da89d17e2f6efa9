/*
 * Shows each directions button fixture on a scrollable sample screen. Six fixtures are collected
 * in a fixed order, and each one is drawn under its short name label.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton.SwiftlyDirectionsButton
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeDirectionsButtonViewState

/** Each directions button fixture, under its name. */
@Composable
fun SwiftlyDirectionsButtonSampleScreen() {
    // with lets the six fixtures be named without their object prefix, and this list order is the
    // order on screen.
    val fixtures = with(FakeDirectionsButtonViewState) {
        listOf(noMileage, oneDecimalPlace, noDecimalPlace, oneHundredMilesPlus, almostOneHundredMiles, skeleton)
    }
    // The frame scrolls vertically, so every fixture can be reached on a short screen.
    SampleScreen(component = Component.SwiftlyDirectionsButton, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // The label comes before each button, and the arrangement adds spacing between them.
        fixtures.forEach { fixture ->
            SwiftlyText(fixture.shortName, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            // The button draws straight from the fixture.
            SwiftlyDirectionsButton(fixture)
        }
    }
}
