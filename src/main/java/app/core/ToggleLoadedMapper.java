/*
 * Wraps SwiftlyToggleViewState.Loaded.c as a Function1, casting its argument to Boolean.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;

import kotlin.jvm.functions.Function1;

public final class ToggleLoadedMapper implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return SwiftlyToggleViewState.Loaded.c((Boolean) p);
    }
}
