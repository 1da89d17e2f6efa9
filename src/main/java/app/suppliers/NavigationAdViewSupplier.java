/*
 * Returns one of three static factory results by an integer set once at construction, covering
 * navigation configuration, the ad view state and a default text input field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.NavigationConfiguration;
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class NavigationAdViewSupplier implements Function0 {
    public final int selector;

    public NavigationAdViewSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return NavigationConfiguration.createSerializer();
            case 1:
                // Plain ad view factory; the first-field variant is case 1 of
                // OneSignalAdViewSupplier.
                return SwiftlyAdViewState.createSerializer();
            default:
                return SwiftlyTextInputViewState.Default.createThirdFieldSerializer();
        }
    }
}
