/*
 * Wraps a text field semantics node as a no-argument callback that calls paste$foundation_release
 * on the node's C member and always returns true.
 */
package core.textfield;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class PasteAction implements Function0 {
    public final CoreTextFieldSemanticsModifierNode node;

    public PasteAction(CoreTextFieldSemanticsModifierNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke() {
        this.node.C.paste$foundation_release();
        return true;
    }
}
