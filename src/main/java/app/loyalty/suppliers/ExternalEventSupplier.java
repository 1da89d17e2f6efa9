/*
 * Kind 0 yields the challenges external event from a(), 1 the custom view-all rebates event, and
 * every other kind the phone error input state from b(). Each call runs the chosen factory again.
 */
package app.loyalty.suppliers;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.ChallengesListWidgetCompositeExternalEvent;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ExternalEventSupplier implements Function0 {
    public final int kind;

    public ExternalEventSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // No kind is rejected; 2 and 9 take the same default branch.
        switch (this.kind) {
            case 0:
                return ChallengesListWidgetCompositeExternalEvent.a();
            case 1:
                return RebatesWidgetExternalEvent.DidSelectCustomViewAll.b();
            default:
                return SwiftlyTextInputViewState.PhoneError.b();
        }
    }
}
