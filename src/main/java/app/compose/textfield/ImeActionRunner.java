/*
 * Routes an IME action to the keyboard action runner held by a LegacyTextFieldState. It returns
 * whatever that runner returns, unchanged.
 */
package app.compose.textfield;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.jvm.functions.Function1;

public final class ImeActionRunner implements Function1 {
    public final LegacyTextFieldState textFieldState;

    public ImeActionRunner(LegacyTextFieldState legacyTextFieldState) {
        this.textFieldState = legacyTextFieldState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImeAction action = (ImeAction) obj;
        // The runner is read from the state at call time, not at construction. A null action
        // throws NullPointerException when value is read.
        return this.textFieldState.keyboardActionRunner.runAction_KlQnJC8(action.value);
    }
}
