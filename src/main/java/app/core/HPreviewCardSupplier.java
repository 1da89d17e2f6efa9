/*
 * Forwards each no-argument call to the horizontal preview card's child serializer accessor and
 * returns its result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState;

import kotlin.jvm.functions.Function0;

public final class HPreviewCardSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyHPreviewCardViewState.childSerializer();
    }
}
