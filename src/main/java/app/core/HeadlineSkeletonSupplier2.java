/*
 * Stateless zero-argument producer: each invoke() call returns the skeleton headline view state
 * serializer.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class HeadlineSkeletonSupplier2 implements Function0 {
    public HeadlineSkeletonSupplier2() {
    }

    @Override
    public final Object invoke() {
        return SwiftlyHeadlineViewState.Skeleton.createSerializer();
    }
}
