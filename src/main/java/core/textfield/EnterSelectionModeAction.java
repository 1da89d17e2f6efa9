/*
 * Wraps a text field semantics node as a no-argument callback that calls
 * enterSelectionMode$foundation_release(true) on the node's C member and then returns true.
 */
package core.textfield;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class EnterSelectionModeAction implements Function0 {
    public final CoreTextFieldSemanticsModifierNode node;

    public EnterSelectionModeAction(CoreTextFieldSemanticsModifierNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke() {
        this.node.C.enterSelectionMode$foundation_release(true);
        return true;
    }
}
