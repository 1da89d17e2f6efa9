/*
 * Serves as one no-argument factory for four different objects, selected by the kind fixed at
 * construction. Kind 0 yields the shared default ComposeSwiftlyShape from a Lazy delegate. Kinds 1
 * and 2 build a close button view state and a top bar state with a logo. Every other kind builds
 * balance summary widget arguments.
 */
package app.wrappers;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShape;
import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShape$Companion;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeArguments;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ShapeDefaultsFactory implements Function0 {
    public final int kind;

    public ShapeDefaultsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind selects which lazily created value this factory yields.
        switch (this.kind) {
            case 0:
                // The Companion is touched before its delegate field is read, mirroring the color
                // factory's pattern.
                ComposeSwiftlyShape.Companion.getClass();
                // The Lazy delegate creates the shape once, on first access, and every later
                // kind-0 call returns that same instance.
                return (ComposeSwiftlyShape) ((Lazy) ComposeSwiftlyShape$Companion.defaultDelegate).getValue();
            case 1:
                return SwiftlyCloseButtonViewState.createInstance();
            case 2:
                return SwiftlyTopBarViewState.WithLogo.createInstance();
            // Any kind other than 0, 1 or 2 reaches this branch, so unexpected kinds still produce
            // balance summary arguments rather than failing.
            default:
                return BalanceSummaryWidgetCompositeArguments.createInstance();
        }
    }
}
