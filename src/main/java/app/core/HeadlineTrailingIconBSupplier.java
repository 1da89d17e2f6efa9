package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyHeadlineViewState.TrailingIcon#b()}.
 */
public final class HeadlineTrailingIconBSupplier implements Function0 {
    /**
     * No state; every call makes the same static call.
     */
    @Override
    public final Object invoke() {
        return SwiftlyHeadlineViewState.TrailingIcon.b();
    }
}
