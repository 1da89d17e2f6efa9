package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerToUnitConsumer implements Function1 {
    /** Accepts an integer and discards it. */
    @Override
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        // The cast and unboxing above throw on null or non-Integer input before Unit returns.
        return Unit.INSTANCE;
    }
}
