package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyHeadlineViewState.TrailingIcon#d()}.
 */
public final class HeadlineTrailingIconDSupplier implements Function0 {
    /**
     * Stateless; every call forwards to the same static call.
     */
    @Override
    public final Object invoke() {
        return SwiftlyHeadlineViewState.TrailingIcon.d();
    }
}
