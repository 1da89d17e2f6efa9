/*
 * Wraps an optional callback so it can be invoked unconditionally: a null action is skipped, and
 * Unit is returned either way.
 */
package app.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {
    public final Function0 action;

    public OptionalActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 it = this.action;
        if (it != null) {
            it.invoke();
        }
        return Unit.INSTANCE;
    }
}
