/*
 * Maps a container size and a layout direction to an offset on one axis: 0 for left-to-right and
 * the whole size for any other direction.
 */
package app.compose.layouts;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class DirectionalOffsetFunction implements Function2 {
    public DirectionalOffsetFunction() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int containerSize = ((Integer) p1).intValue();
        LayoutDirection direction = (LayoutDirection) p2;
        // A bias of -1, mirrored for right-to-left layouts.
        float directionalOffset = direction != LayoutDirection.Ltr ? -1 * -1 : -1;
        // For size 100 this gives 50.0 * 0 = 0 in Ltr and round(50.0 * 2) = 100 in Rtl. Float
        // division keeps odd sizes exact, so 101 gives 101.
        return (int) Math.round((containerSize)/2.0f * (1 + directionalOffset));
    }
}
