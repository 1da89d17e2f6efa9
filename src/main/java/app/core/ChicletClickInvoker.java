/*
 * Binds a chiclet view state to a click callback. Invoking this no-argument function passes the
 * state's a field to onClick and returns Unit.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyChicletViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChicletClickInvoker implements Function0 {
    public final Function1 onClick;
    public final SwiftlyChicletViewState state;

    public ChicletClickInvoker(Function1 onClick, SwiftlyChicletViewState state) {
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The field is read from the held state object at call time, not captured when the invoker
        // is built.
        String value = this.state.a;
        this.onClick.invoke(value);
        return Unit.INSTANCE;
    }
}
