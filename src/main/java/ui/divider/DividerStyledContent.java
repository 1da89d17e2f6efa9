/*
 * Captures a stroke style, orientation, thickness, spacing and a flag int so a styled divider can
 * be drawn again through Function2.invoke with a given Composer.
 */
package ui.divider;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDividerKt;
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation;
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle;
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness;

import kotlin.jvm.functions.Function2;

public final class DividerStyledContent implements Function2 {
    public final SwiftlyDividerStrokeStyle strokeStyle;
    public final SwiftlyDividerOrientation orientation;
    public final SwiftlyDividerThickness thickness;
    public final float spacing;
    public final int changed;

    public DividerStyledContent(SwiftlyDividerStrokeStyle strokeStyle, SwiftlyDividerOrientation orientation, SwiftlyDividerThickness thickness, float spacing, int changed) {
        this.strokeStyle = strokeStyle;
        this.orientation = orientation;
        this.thickness = thickness;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer)composerObject;
        ((Number)changedFlags).intValue();
        // Unlike the view-state divider callback, the stored changed value goes to
        // recomposeStyledDivider as it is, with no bit set and no updateChangedFlags call. Spacing
        // and changed come before the composer in the argument list, and that function's result is
        // returned in place of Unit.
        return SwiftlyDividerKt.recomposeStyledDivider(this.spacing, this.changed, composer, this.orientation, this.strokeStyle, this.thickness);
    }
}
