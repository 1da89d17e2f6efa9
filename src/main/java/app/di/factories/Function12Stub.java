/*
 * Implements Kotlin's twelve-argument function type as a stateless callable whose invoke ignores
 * every argument and always returns null.
 */
package app.di.factories;

import kotlin.jvm.functions.Function12;

public final class Function12Stub implements Function12 {
    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, Object object11, Object object12) {
        return null;
    }

        public Function12Stub() {
    }
}
