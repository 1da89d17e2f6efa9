/*
 * Exposes SwiftlyHProductCardViewState.Loaded.Text.f as a Function1, casting the argument to
 * String before the call.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function1;

public final class HProductCardTextMapper implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return SwiftlyHProductCardViewState.Loaded.Text.f((String) p);
    }
}
