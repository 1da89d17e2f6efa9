/*
 * Casts its argument to the type that variant selects and then returns Unit.INSTANCE, so the
 * argument's value never changes the result.
 */
package app.cashout.reducers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitOrBooleanConsumer implements Function1 {
    // Selects whether the argument is a Unit or a Boolean.
    public final int variant;

    public UnitOrBooleanConsumer(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 throws ClassCastException for any non-Unit argument; a null
                    // argument passes the cast.
                    Unit unit = (Unit) obj;
                    return Unit.INSTANCE;
                }
            // Any non-zero variant expects a Boolean, and unboxing a null argument throws
            // NullPointerException.
            default:
                {
                    ((Boolean) obj).booleanValue();
                    return Unit.INSTANCE;
                }
        }
    }
}
