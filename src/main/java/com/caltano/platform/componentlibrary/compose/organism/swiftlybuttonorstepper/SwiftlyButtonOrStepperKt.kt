/*
 * Shows either a button or a stepper from a single view state, so callers switch between the two
 * controls by changing the state alone. SwiftlyButtonOrStepper matches on the state's subtype and
 * unwraps its nested viewState. It hands that state and the caller's modifier to a private
 * wrapper, which forwards both to the library component.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlybuttonorstepper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepper
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState

@Composable
private fun Button(
    state: SwiftlyButtonViewState,
    modifier: Modifier
) {
    SwiftlyButton(
        viewState = state,
        modifier = modifier
    )
}

@Composable
private fun Stepper(
    state: SwiftlyStepperViewState,
    modifier: Modifier
) {
    SwiftlyStepper(viewState = state, modifier = modifier)
}

@Composable
public fun SwiftlyButtonOrStepper(
    state: SwiftlyButtonOrStepperViewState,
    modifier: Modifier = Modifier
) {
    // The same modifier goes to both branches, so any sizing or padding the caller sets applies to
    // whichever control is shown.
    when (state) {
        is SwiftlyButtonOrStepperViewState.Button -> {
            Button(
                state = state.viewState,
                modifier = modifier
            )
        }

        is SwiftlyButtonOrStepperViewState.Stepper -> {
            Stepper(
                state = state.viewState,
                modifier = modifier
            )
        }
    }
}
