/*
 * Id 0 returns a static call on RebatesWidgetExternalEvent.AuthorizationRequired, and every other
 * id returns a static call on SwiftlyTextInputViewState.PhoneDefault.
 */
package app.ui.suppliers2;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class AuthorizationRequiredSupplier implements Function0 {
    public final int id;

    public AuthorizationRequiredSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return RebatesWidgetExternalEvent.AuthorizationRequired.b();
            default:
                // Any id that is not 0, including negatives, reaches this branch.
                return SwiftlyTextInputViewState.PhoneDefault.b();
        }
    }
}
