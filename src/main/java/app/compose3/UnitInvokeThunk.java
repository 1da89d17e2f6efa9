package app.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped action and returns {@code Unit}. */
public final class UnitInvokeThunk implements Function0<Object> {

    public final Function0 action;

    public UnitInvokeThunk(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action's own result is discarded, so callers always receive Unit.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
