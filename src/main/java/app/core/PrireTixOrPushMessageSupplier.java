package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState;
import com.urbanairship.push.IncomingPushRunnable;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyPrireTixViewState#a()}
 * or to {@code String} "Received push message for another channel ID, ignoring."
 */
public final class PrireTixOrPushMessageSupplier implements Function0 {
    /**
     * Set once; decides whether invoke returns the view state or the fixed message.
     */
    public final int selector;

    public PrireTixOrPushMessageSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return SwiftlyPrireTixViewState.a();
            // Every non-zero selector lands here and returns the same String constant on each
            // call.
            default:
                {
                    // Reading the static field makes sure IncomingPushRunnable is initialized.
                    int pushRunnableValue = IncomingPushRunnable.l;
                    return "Received push message for another channel ID, ignoring.";
                }
        }
    }
}
