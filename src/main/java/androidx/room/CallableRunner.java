/*
 * Wraps one of two actions as a no-argument Kotlin function, chosen by the kind code given at
 * construction. Kind 0 calls the stored Callable and returns its value. Every other kind sets a
 * Compose MutableState to false and returns Unit.
 */
package androidx.room;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallableRunner implements Function0 {
    public final int kind;
    public final Object target;

    public CallableRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    return ((Callable) obj).call();
                default:
                    ((MutableState) obj).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Function0.invoke declares no checked exceptions, so sneakyThrow rethrows whatever
            // the action threw as is, checked ones included; its return value is never reached.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
