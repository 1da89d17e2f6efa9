/*
 * Kotlin Function0 whose selector, fixed at construction, picks a static factory result, a fixed
 * message string or the bare text input state's plain factory result, so the returned type depends
 * on the branch.
 */
package app.suppliers;

import com.caltano.platform.framework.config.MessagingBackend;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.analytics.Analytics;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class NoneMessagingChannelSupplier implements Function0 {
    public final int selector;

    public NoneMessagingChannelSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return MessagingBackend.None.createSerializer();
            case 1:
                {
                    // Reads the field only so that Analytics is initialized.
                    int ignored = Analytics.y;
                    // The string is only returned; any logging or other use of it is left to the
                    // caller.
                    return "No channel ID, skipping analytics send.";
                }
            default:
                return SwiftlyTextInputViewState.Bare.createSerializer();
        }
    }
}
