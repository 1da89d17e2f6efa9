/*
 * Zero-argument callback whose behaviour depends on a stored variant. Depending on that variant,
 * it runs a wrapped function, reads a flag from a message fragment's arguments, or calls a
 * one-argument function with a fixed string.
 */
package app.lanrarel.demo;

import android.os.BaseBundle;

import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState;
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageCenterCallbackAction implements Function0 {
    public final int variant;
    public final Object target;

    public MessageCenterCallbackAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * This constructor always uses variant 2, so invoke takes the default branch with the given
     * function.
     */
    public MessageCenterCallbackAction(Function1 function1, SwiftlyStoreListItemViewState state) {
        this.variant = 2;
        this.target = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                BaseBundle arguments = ((MessageCenterMessageFragment) this.target).getArguments();
                // Returns a boxed Boolean read from the "show_nav_icon" key, or null when the
                // fragment has no arguments. Bundle.getBoolean reports false when the key is
                // absent.
                return arguments != null ? Boolean.valueOf(arguments.getBoolean("show_nav_icon")) : null;
            default:
                Function1 function1 = (Function1) this.target;
                // A null function is allowed here, and the call then just returns Unit.
                if (function1 != null) {
                    function1.invoke("12345");
                }
                return Unit.INSTANCE;
        }
    }
}
