/*
 * Implements Kotlin's fourteen-argument function type; invoke ignores all fourteen arguments and
 * always returns null, and instances hold no state, so any instance behaves the same.
 */
package app.di.factories;

import kotlin.jvm.functions.Function14;

public final class Function14Stub implements Function14 {
    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, Object object11, Object object12, Object object13, Object object14) {
        return null;
    }

        public Function14Stub() {
    }
}
