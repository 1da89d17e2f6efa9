package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyHeadlineViewState.Skeleton#b()}.
 */
public final class HeadlineSkeletonSupplier implements Function0 {
    /**
     * Stateless; each call forwards straight to the static call with no arguments.
     */
    @Override
    public final Object invoke() {
        return SwiftlyHeadlineViewState.Skeleton.b();
    }
}
