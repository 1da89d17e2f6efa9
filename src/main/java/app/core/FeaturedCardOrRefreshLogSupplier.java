/*
 * Returns SwiftlyFeaturedCardViewState.b() when kind is 0, and otherwise a fixed text about
 * attempting to refresh remote data.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;

import kotlin.jvm.functions.Function0;

public final class FeaturedCardOrRefreshLogSupplier implements Function0 {
    public final int kind;

    public FeaturedCardOrRefreshLogSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyFeaturedCardViewState.b();
            // Any nonzero kind, such as 1 or -3, returns the same string literal on every call.
            default:
                return "Attempting to refresh remote data.";
        }
    }
}
