/*
 * Does one of two jobs by kind. Kind 0 builds the log line for a failed Rich Push user creation
 * from a RequestResult. Any other kind fires a view state's button action with that view state's
 * id and returns Unit.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.urbanairship.http.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RichPushCreationFailureLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;
    /**
     * A RequestResult for kind 0, a view state otherwise. A mismatch throws ClassCastException in
     * invoke.
     */
    public final Object source;

    public RichPushCreationFailureLogSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return "Rich Push user creation failed: " + ((RequestResult) source);
            default:
                SwiftlyVCouponCardViewState swiftlyVCouponCardViewState = (SwiftlyVCouponCardViewState) source;
                Function1<String, Unit> buttonAction = swiftlyVCouponCardViewState.getButtonAction();
                // The button action is optional. When it is null nothing runs, and Unit is still
                // returned.
                if (buttonAction != null) {
                    buttonAction.invoke(swiftlyVCouponCardViewState.getId());
                }
                return Unit.INSTANCE;
        }
    }
}
