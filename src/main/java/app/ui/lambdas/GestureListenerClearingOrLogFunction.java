/*
 * Performs one of two actions picked by kind. Kind 0 removes the gesture listener from a PagerView
 * target and returns Unit. Any other kind returns a log line naming a channel registration
 * payload.
 */
package app.ui.lambdas;

import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.channel.ChannelRegistrationPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GestureListenerClearingOrLogFunction implements Function0 {
    public final int kind;
    public final Object target;

    public GestureListenerClearingOrLogFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PagerView) obj).setGestureListener(null);
                return Unit.INSTANCE;
            default:
                // The payload is turned into text through string concatenation only when invoked.
                return "Creating channel with payload: " + (ChannelRegistrationPayload) obj;
        }
    }
}
