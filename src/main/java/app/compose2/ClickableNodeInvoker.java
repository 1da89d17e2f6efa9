/*
 * Calls invoke on the clickable node's B member and then returns true, so a caller always gets
 * true back.
 */
package app.compose2;

import androidx.compose.foundation.ClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeInvoker implements Function0 {
    public final ClickableNode node;

    public ClickableNodeInvoker(ClickableNode clickableNode) {
        this.node = clickableNode;
    }

    @Override
    public final Object invoke() {
        this.node.B.invoke();
        return true;
    }
}
