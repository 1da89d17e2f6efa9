/*
 * Shows the five stepper fixtures through FixtureSamples, each identified by the id its lambda
 * reads and drawn with SwiftlyStepper.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepper
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeStepperViewState

/** Each stepper fixture under its id: primary and secondary, with and without shadow, and the deprecated one. */
@Composable
fun SwiftlyStepperSampleScreen() {
    SampleScreen(component = Component.SwiftlyStepper) {
        // Primary and secondary each appear first without a shadow and then with one, and the
        // deprecated primary stepper comes last. The screen sets no scroll modifier.
        FixtureSamples(
            listOf(
                FakeStepperViewState.noShadowPrimaryStepper, FakeStepperViewState.shadowPrimaryStepper, FakeStepperViewState.noShadowSecondaryStepper,
                FakeStepperViewState.shadowSecondaryStepper, FakeStepperViewState.primaryDeprecatedStepper,
            ),
            id = { it.id },
        ) { SwiftlyStepper(it) }
    }
}
