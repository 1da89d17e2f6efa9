/*
 * Accepts a Boolean, unboxes it, which throws on null, and returns Unit with no other effect.
 */
package app.lanrarel.demo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanDiscardAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
