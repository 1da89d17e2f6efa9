/*
 * Turns absolute corner sizes into clamped ones: an AbsoluteCornerSize is rewrapped as a
 * ClampedCornerSize built from its stored size, while every other CornerSize kind is returned as
 * the same object.
 */
package app.ui.carousel;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ClampCornerSizeOperator implements ShapeAppearanceModel.CornerSizeUnaryOperator {
    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        int i = MaskableFrameLayout.i;
        // A null argument fails the instanceof test and is returned as null.
        if (!(cornerSize instanceof AbsoluteCornerSize)) {
            return cornerSize;
        }
        return new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a);
    }
}
