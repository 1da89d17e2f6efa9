/*
 * Supplies default values on demand by kind: kinds 0 and 2 return Unit, kind 1 the initial
 * CpgOffersListArguments.All value, and any other kind the initial single-choice filter view
 * state.
 */
package app.presentation.lambdas;

import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterDefaultLambda implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> { return Unit.INSTANCE; }
            case 1 -> {
                return CpgOffersListArguments.All.initialValue();
            }
            case 2 -> { return Unit.INSTANCE; }
            // Negative kinds also reach this branch.
            default -> {
                return SwiftlySingleChoiceFilterViewState.initialValue();
            }
        }
    }

        public FilterDefaultLambda(int kind) {
        this.kind = kind;
    }
}
