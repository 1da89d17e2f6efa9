/*
 * Uses a selector fixed at construction to return a factory result for the SDK configuration type,
 * the ad view state's first-field variant or the default text input state's plain factory.
 */
package app.suppliers;

import com.caltano.platform.framework.config.OneSignalSdkConfig;
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class OneSignalAdViewSupplier implements Function0 {
    public final int selector;

    public OneSignalAdViewSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return OneSignalSdkConfig.createSerializer();
            case 1:
                return SwiftlyAdViewState.createFirstFieldSerializer();
            // Any selector other than 0 or 1.
            default:
                return SwiftlyTextInputViewState.Default.createSerializer();
        }
    }
}
