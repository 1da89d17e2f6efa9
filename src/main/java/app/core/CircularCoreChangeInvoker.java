/*
 * Calls the optional callback held in a circular view state's c field with that state's a field,
 * and does nothing when no callback is set.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyCircularCoreViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CircularCoreChangeInvoker implements Function0 {
    public final SwiftlyCircularCoreViewState viewState;

    public CircularCoreChangeInvoker(SwiftlyCircularCoreViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        SwiftlyCircularCoreViewState sat = this.viewState;
        Function1 cb = sat.c;
        // A null c is allowed. Both paths return Unit, so callers cannot tell whether the callback
        // ran.
        if (cb != null) {
            cb.invoke(sat.a);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
