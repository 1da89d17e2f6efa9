/*
 * Runs the wrapped action and returns Unit, discarding whatever the action returned.
 */
package app.work;

import androidx.work.impl.constraints.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper implements Function0 {
    public final a_2 action;

    public UnitActionWrapper(a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
