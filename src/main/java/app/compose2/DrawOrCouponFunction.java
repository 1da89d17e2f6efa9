/*
 * One-argument function whose branch is fixed by kind. Kind 0 draws only the layout node's own
 * content, and any other kind turns a String into coupon-card content.
 */
package app.compose2;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawOrCouponFunction implements Function1 {
    public final int kind;

    public DrawOrCouponFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a LayoutNodeDrawScope here and a String otherwise, or the
                // cast throws.
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) obj;
                drawScope.drawContent();
                return Unit.INSTANCE;
            default:
                return SwiftlyVCouponCardViewState.Content.Available.h((String) obj);
        }
    }
}
