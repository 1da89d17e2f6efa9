package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyHeadlineViewState.TrailingIcon#c()}.
 */
public final class HeadlineTrailingIconSupplier implements Function0 {
    /**
     * No state is held, so each call simply forwards to the static call.
     */
    @Override
    public final Object invoke() {
        return SwiftlyHeadlineViewState.TrailingIcon.c();
    }
}
