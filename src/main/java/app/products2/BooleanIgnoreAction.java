/*
 * Accepts a Boolean and returns Unit; the unboxing makes null input throw.
 */
package app.products2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoreAction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
