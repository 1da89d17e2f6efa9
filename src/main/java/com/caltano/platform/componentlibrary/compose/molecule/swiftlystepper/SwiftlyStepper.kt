package com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState

/** A quantity stepper: its value between − and +, each with its accessibility descriptions. */
@Composable
fun SwiftlyStepper(viewState: SwiftlyStepperViewState, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        OutlinedButton(onClick = {}, Modifier.semantics(properties = viewState.decrementDescriptions)) { Text("−") }
        Text(viewState.stepperValue)
        OutlinedButton(onClick = {}, Modifier.semantics(properties = viewState.incrementDescriptions)) { Text("+") }
    }
}
