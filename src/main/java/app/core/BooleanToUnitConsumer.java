package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToUnitConsumer implements Function1 {
    /** Accepts a boolean and discards it. */
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        // The cast and unboxing above throw on null or non-Boolean input before Unit returns.
        return Unit.INSTANCE;
    }
}
