/*
 * Turns a packed IntSize and a LayoutDirection into the IntOffset that the captured Alignment
 * gives for zero-size content placed in that space, boxed for the generic Function2 interface.
 */
package app.compose.layouts;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * Computes the offset that aligns a zero size within the given size.
 */
public final class AlignmentOffset implements Function2 {
    public final Alignment alignment;

    public AlignmentOffset(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        long size = ((IntSize) p1).a;
        LayoutDirection direction = (LayoutDirection) p2;
        // With a content size of 0L the result is the alignment point itself; for a centered
        // alignment in 100x50 it is (50, 25).
        long offset = alignment.align_KFBX0sM(0L, size, direction);
        return IntOffset.box_impl(offset);
    }
}
