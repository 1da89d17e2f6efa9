/*
 * Lets one list hold buttons and steppers side by side.
 */
package com.caltano.platform.ui.componentCore

/** A button or a quantity stepper, each under the name that samples show for it. */
sealed class SwiftlyButtonOrStepperViewState {
    /**
     * debugName labels the entry, and viewState is the button that gets drawn.
     */
    data class Button(val debugName: String, val viewState: SwiftlyButtonViewState) : SwiftlyButtonOrStepperViewState()

    data class Stepper(val debugName: String, val viewState: SwiftlyStepperViewState) : SwiftlyButtonOrStepperViewState()
}
