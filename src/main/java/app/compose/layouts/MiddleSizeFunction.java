package app.compose.layouts;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * Computes the offset for a bias of 1, independent of the layout direction.
 */
public final class MiddleSizeFunction implements Function2 {
    public MiddleSizeFunction() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int containerSize = ((Integer) p1).intValue();
        LayoutDirection direction = (LayoutDirection) p2;
        // Bias 1 places at the far end: for size 7, 2 * 3.5 rounds to 7, so the result equals the
        // size.
        return Math.round((1 + 1.0f) * ((containerSize + 0) / 2.0f));
    }
}
