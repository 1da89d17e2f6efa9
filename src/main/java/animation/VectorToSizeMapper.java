/*
 * A single-argument function whose behavior depends on kind. Kind 0 turns a two-dimensional
 * animation vector into a Size. Kind 1 accepts a placement scope and places nothing, and any other
 * kind accepts a Boolean and does nothing; both of these return Unit.
 */
package animation;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.Placeable$PlacementScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorToSizeMapper implements Function1 {
    public final int kind;

    public VectorToSizeMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                float width = animationVector2D.a;
                float height = animationVector2D.b;
                long widthBits = Float.floatToRawIntBits(width);
                // Packs both float bit patterns into the long representation of a Size.
                return Size.box_impl((Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32));
            case 1:
                Placeable$PlacementScope placementScope = (Placeable$PlacementScope) obj;
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
