/*
 * Kotlin no-argument function that picks one of two calls by a selector given at construction. A
 * selector of 0 calls Clipping.f(), and any other value calls
 * SwiftlyCameraActionButtonViewState.a().
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraActionButtonViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyVCouponCardViewState.Content.Clipping#f()} or to
 * {@linkplain SwiftlyCameraActionButtonViewState#a()}.
 */
public final class ClippingOrCameraButtonSupplier implements Function0 {
    /**
     * Final and public, so the branch is fixed for the instance's lifetime and callers can read
     * which one it takes.
     */
    public final int selector;

    public ClippingOrCameraButtonSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only the value 0 is special, so selectors such as 1, 5 or -3 all reach the camera button
        // branch.
        switch (selector) {
            case 0:
                return SwiftlyVCouponCardViewState.Content.Clipping.f();
            default:
                return SwiftlyCameraActionButtonViewState.a();
        }
    }
}
