/*
 * Ignores its argument and returns Unit, acting as a do-nothing one-argument callback.
 */
package app.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementScopeNoOp implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
