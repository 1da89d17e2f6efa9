/*
 * Fold step that returns the accumulated Boolean and ignores each element, so the initial value
 * survives.
 */
package app.util.threads;

import kotlin.jvm.functions.Function2;

public final class BooleanFirstCombiner implements Function2 {
    @Override
    public final Object invoke(Object currBool, Object currElement) {
        return (Boolean) currBool;
    }
}
