/*
 * Handles a request to set a text field's selection from start and end offsets, and returns
 * whether the selection was applied. Offsets given in transformed text are first mapped back
 * through node.B. The change is skipped when node.z is false, when the range equals the current
 * selection, or when it falls outside the text.
 */
package core.textfield;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function3;

public final class SelectionChangeHandler implements Function3 {
    public final CoreTextFieldSemanticsModifierNode node;

    public SelectionChangeHandler(CoreTextFieldSemanticsModifierNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke(Object startOffset, Object endOffset, Object relativeToOriginalText) {
        int start = (Integer) startOffset;
        int end = (Integer) endOffset;
        boolean relativeToOriginal = (Boolean) relativeToOriginalText;
        CoreTextFieldSemanticsModifierNode node = this.node;
        // When relativeToOriginal is true, both offsets are used as given; otherwise each one is
        // mapped separately.
        if (!relativeToOriginal) {
            start = node.B.transformedToOriginal(start);
        }
        if (!relativeToOriginal) {
            end = node.B.transformedToOriginal(end);
        }
        boolean changed = false;
        if (node.z) {
            // The packed selection holds the start in the high 32 bits and the end in the low 32 bits.
            long selection = node.w.b;
            if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                // Example: with a text length of 8 and a current selection of 2..5, a request of
                // 3..3 passes the bound check, exits selection mode and sends the new value. A
                // request of 3..10 fails the check, exits selection mode and returns false.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.w.a.b.length()) {
                    changed = true;
                    // Selection mode is entered only for a non-empty range given in transformed
                    // offsets; a collapsed range or one relative to the original text exits it.
                    if (!relativeToOriginal && start != end) {
                        node.C.enterSelectionMode$foundation_release(true);
                    } else {
                        node.C.exitSelectionMode$foundation_release();
                    }
                    // Keeps the current text node.w.a, builds the new range with
                    // TextRangeKt.TextRange(start, end) and passes a null third argument before
                    // handing the value to node.x.v.
                    node.x.v.invoke(new TextFieldValue(node.w.a, TextRangeKt.TextRange(start, end), null));
                } else {
                    node.C.exitSelectionMode$foundation_release();
                }
            }
        }
        return changed;
    }
}
