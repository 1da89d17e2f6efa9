/*
 * Forwards each no-argument call to the Loaded horizontal product card's child serializer accessor
 * and returns its result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function0;

public final class HProductLoadedSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyHProductCardViewState.Loaded.childSerializer();
    }
}
