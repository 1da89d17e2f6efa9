/*
 * Stateless zero-argument producer: every invoke() call returns the simple headline element
 * serializer.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class HeadlineSimpleSupplier implements Function0 {
    public HeadlineSimpleSupplier() {
    }

    @Override
    public final Object invoke() {
        return SwiftlyHeadlineViewState.Simple.createElementSerializer();
    }
}
