/*
 * Keyboard-action callback that hides the software keyboard when a controller is present, then
 * clears focus with force set; the runner argument itself is not used.
 */
package app.pelrarix

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyboardActionsHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusOwner: FocusOwner,
) : (KeyboardActionRunner) -> Unit {

    override fun invoke(p1: KeyboardActionRunner) {
        keyboardController?.hide()
        focusOwner.clearFocus(force = true)
    }
}
