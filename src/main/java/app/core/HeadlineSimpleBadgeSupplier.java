/*
 * Zero-argument producer with no state: each invoke() call returns the simple headline view state
 * serializer.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class HeadlineSimpleBadgeSupplier implements Function0 {
    public HeadlineSimpleBadgeSupplier() {
    }

    @Override
    public final Object invoke() {
        return SwiftlyHeadlineViewState.Simple.createSerializer();
    }
}
