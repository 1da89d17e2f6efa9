/*
 * Returns, as a boxed IntOffset, the y position that the captured vertical bias alignment gives
 * zero-height content in the given height, with x fixed at 0.
 */
package app.compose.layouts;

import androidx.compose.ui.BiasAlignment$Vertical;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class VerticalAlignmentOffset implements Function2 {
    public final BiasAlignment$Vertical verticalAlignment;

    public VerticalAlignmentOffset(BiasAlignment$Vertical verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        long size = ((IntSize) p1).a;
        LayoutDirection direction = (LayoutDirection) p2;
        // The low 32 bits of a packed IntSize hold the height.
        int height = (int)(size & 0xffffffffL);
        int y = verticalAlignment.align(0, height);
        // y fills the low half and x = 0 the high half; for height 80 and a bottom bias of 1, y =
        // 80 / 2 * 2 = 80.
        long packed = (((long)y) & 0xffffffffL) | ((long)0 << 32);
        return IntOffset.box_impl(packed);
    }
}
