/*
 * Supplies a Function1 whose invoke casts its argument to List and returns Unit without using it.
 */
package core.textfield;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Accepts a list and ignores it.
 * */
public final class NoOpListConsumer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        List list = (List)value;
        return Unit.INSTANCE;
    }
}
