/*
 * Lays out a decrement button, the value text and an increment button in a row. Both buttons go
 * through StepperButton, which picks filled or outlined by style. Each press passes the stepper's
 * id, so one pair of handlers can serve many steppers.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.caltano.platform.ui.componentCore.SwiftlyStepperStyle
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState

/** A quantity stepper: its value between − and +, each with its accessibility descriptions; filled or outlined by its style. */
@Composable
fun SwiftlyStepper(viewState: SwiftlyStepperViewState, modifier: Modifier = Modifier) {
    // When hasShadow is set, a 4 dp shadow is added to the caller's modifier.
    Row(if (viewState.hasShadow) modifier.shadow(4.dp) else modifier, verticalAlignment = Alignment.CenterVertically) {
        // The semantics block applies the state's decrementDescriptions to this button only; the
        // increment button gets its own set.
        StepperButton(viewState.style, { viewState.onDecrement(viewState.id) }, Modifier.semantics(properties = viewState.decrementDescriptions)) { Text("−") }
        Text(viewState.stepperValue)
        StepperButton(viewState.style, { viewState.onIncrement(viewState.id) }, Modifier.semantics(properties = viewState.incrementDescriptions)) { Text("+") }
    }
}

@Composable
private fun StepperButton(style: SwiftlyStepperStyle, onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    when (style) {
        // Primary gets a filled Button and Secondary an outlined one, both with the same click
        // handler and modifier.
        SwiftlyStepperStyle.Primary -> Button(onClick, modifier) { content() }
        SwiftlyStepperStyle.Secondary -> OutlinedButton(onClick, modifier) { content() }
    }
}
