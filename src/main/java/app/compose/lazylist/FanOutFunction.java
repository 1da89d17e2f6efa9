/*
 * Combines two callbacks into one Function1 whose result is always Unit, whatever the two return.
 */
package app.compose.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes one argument to two functions, in order, and discards both results.
 */
public final class FanOutFunction implements Function1 {
    public final Function1 first;
    public final Function1 second;

    public FanOutFunction(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        // If first throws, second is never invoked.
        this.first.invoke(obj);
        // second receives the same object that first did, including any change first made to it.
        this.second.invoke(obj);
        return Unit.INSTANCE;
    }
}
