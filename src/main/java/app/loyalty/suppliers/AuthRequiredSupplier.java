/*
 * Returns a value from one of three static factories chosen by kind. Kind 0 gives the
 * authorization-required challenges event, 1 the top balance style, and any other kind the phone
 * error input state.
 */
package app.loyalty.suppliers;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.ChallengesListWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class AuthRequiredSupplier implements Function0 {
    public final int kind;

    public AuthRequiredSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds above 1, and negative kinds, all fall to the default branch.
        switch (this.kind) {
            case 0:
                return ChallengesListWidgetCompositeExternalEvent.AuthorizationRequired.b();
            case 1:
                return SwiftlyBalanceCoreStyle.Top.b();
            default:
                return SwiftlyTextInputViewState.PhoneError.e();
        }
    }
}
