/*
 * Callback that resets a text modifier node and requests new semantics, layout and draw passes for
 * it, then reports true to its caller.
 */
package app.layout;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import kotlin.jvm.functions.Function0;

public final class TextNodeInvalidator implements Function0 {
    public final TextStringSimpleNode node;

    public TextNodeInvalidator(TextStringSimpleNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke() {
        TextStringSimpleNode node = this.node;
        // Field E is cleared before any invalidation is requested, so the passes scheduled below
        // already see it as null.
        node.E = null;
        SemanticsModifierNodeKt.invalidateSemantics(node);
        LayoutModifierNodeKt.invalidateMeasurement(node);
        DrawModifierNodeKt.invalidateDraw(node);
        return Boolean.TRUE;
    }
}
