/*
 * Forwards each no-argument call to the Featured vertical list's child serializer accessor and
 * returns its result unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class FeaturedSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyVerticalListViewState.Featured.childSerializer();
    }
}
