/*
 * Returns a value chosen by kind. Kind 0 gives the challenges list intent from a(), 1 the balance
 * view state from c(), and any other kind the phone error input state from c().
 */
package app.loyalty.suppliers;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.ChallengesListWidgetCompositeIntent;

import kotlin.jvm.functions.Function0;

public final class IntentSupplier implements Function0 {
    public final int kind;

    public IntentSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds other than 0 and 1, negatives included, end in the default branch.
        switch (this.kind) {
            case 0:
                return ChallengesListWidgetCompositeIntent.a();
            case 1:
                return SwiftlyBalanceCoreViewState.c();
            default:
                return SwiftlyTextInputViewState.PhoneError.c();
        }
    }
}
