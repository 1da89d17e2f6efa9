/*
 * Implements Kotlin's twenty-argument function type as a stateless callable: invoke accepts twenty
 * arguments of any type, including null, ignores them all and always returns null.
 */
package app.di.factories;

import kotlin.jvm.functions.Function20;

public final class Function20Stub implements Function20 {
    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, Object object11, Object object12, Object object13, Object object14, Object object15, Object object16, Object object17, Object object18, Object object19, Object object20) {
        return null;
    }

        public Function20Stub() {
    }
}
