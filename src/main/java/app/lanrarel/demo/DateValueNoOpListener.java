/*
 * One-argument callback that casts its input to DateValue, then returns Unit without doing
 * anything else; a non-DateValue input throws ClassCastException.
 */
package app.lanrarel.demo;

import com.caltano.platform.ui.componentCore.DateValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateValueNoOpListener implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DateValue it = (DateValue) obj;
        return Unit.INSTANCE;
    }
}
