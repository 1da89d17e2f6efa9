/*
 * Gives a text field semantics node a no-argument callback that forwards an IME action to a
 * handler held on the node and then reports true.
 */
package core.textfield;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.jvm.functions.Function0;

public final class ImeActionHandler implements Function0 {
    public final CoreTextFieldSemanticsModifierNode node;

    public ImeActionHandler(CoreTextFieldSemanticsModifierNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke() {
        CoreTextFieldSemanticsModifierNode node = this.node;
        // The raw action is read from node.D.e each time the callback runs, boxed as ImeAction and
        // handed to node.x.w, so nothing is fixed at construction.
        node.x.w.invoke(ImeAction.box_impl(node.D.e));
        return true;
    }
}
