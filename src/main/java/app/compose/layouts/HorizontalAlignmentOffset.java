/*
 * Returns, as a boxed IntOffset, the x position that the captured horizontal bias alignment picks
 * for zero-width content in the given width, with y fixed at 0.
 */
package app.compose.layouts;

import androidx.compose.ui.BiasAlignment$Horizontal;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * Computes the horizontal alignment offset within a size, packed with a zero y.
 */
public final class HorizontalAlignmentOffset implements Function2 {
    public final BiasAlignment$Horizontal horizontalAlignment;

    public HorizontalAlignmentOffset(BiasAlignment$Horizontal horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        long size = ((IntSize) p1).a;
        LayoutDirection direction = (LayoutDirection) p2;
        // IntSize packs the width in the high 32 bits and the height in the low 32, so the shift
        // extracts the width.
        int width = (int)(size >> 32);
        int x = horizontalAlignment.align(0, width, direction);
        // x goes back into the high half and the low half stays 0; for width 200 and a centre
        // bias, x is 100 and the packed value is 100L << 32.
        long packed = ((long)x << 32) | (0 & 0xffffffffL);
        return IntOffset.box_impl(packed);
    }
}
