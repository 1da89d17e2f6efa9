/*
 * Forwards each no-argument call to the Previews vertical list's child serializer accessor and
 * returns its result unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class PreviewsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyVerticalListViewState.Previews.childSerializer();
    }
}
