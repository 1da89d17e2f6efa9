/*
 * A single-argument function used either as a membership test or as a placement block. Kind 0
 * reports whether the captured collection contains the argument. Any other kind places the
 * captured Placeable at the start edge of its parent. That is x 0 in left-to-right layouts or when
 * the parent width is 0, and otherwise the parent width minus the placeable's width. Each position
 * is then shifted by the placeable's offset e.
 */
package layout;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable$PlacementScope;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContainsOrPlaceLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ContainsOrPlaceLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return Boolean.valueOf(((Collection) target).contains(obj));
            default:
                Placeable$PlacementScope placementScope = (Placeable$PlacementScope) obj;
                Placeable placeable = (Placeable) target;
                // A zero parent width falls into the left-to-right branch, so no mirrored x is
                // computed against an empty width.
                if (placementScope.getParentLayoutDirection() == LayoutDirection.Ltr || placementScope.getParentWidth() == 0) {
                    Placeable$PlacementScope._access$handleMotionFrameOfReferencePlacement(placementScope, placeable);
                    placeable.placeAt_f8xVGno(IntOffset.plus_qkQi6aY(0L, placeable.e), 0.0f, null);
                } else {
                    // Right-to-left: mirror the x position within the parent's width.
                    int parentWidth = placementScope.getParentWidth() - placeable.a;
                    long offset = 0L;
                    Placeable$PlacementScope._access$handleMotionFrameOfReferencePlacement(placementScope, placeable);
                    // x goes in the high 32 bits and y in the low 32; for example, parent width
                    // 300 and placeable width 100 give x 200 and y 0 before e is added.
                    placeable.placeAt_f8xVGno(IntOffset.plus_qkQi6aY((((int) offset) & 4294967295L) | (((long) (parentWidth - ((int) offset))) << 32), placeable.e), 0.0f, null);
                }
                return Unit.INSTANCE;
        }
    }
}
