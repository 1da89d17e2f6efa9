/*
 * For kind 0, supplies SwiftlyFeaturedCardViewState.c(). For any other kind, returns a fixed text
 * about a 304 received without a previous refresh state.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.urbanairship.remotedata.RemoteDataProvider;

import kotlin.jvm.functions.Function0;

public final class FeaturedCardOrRemoteDataSupplier implements Function0 {
    public final int kind;

    public FeaturedCardOrRemoteDataSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyFeaturedCardViewState.c();
            // Every kind besides 0 returns the identical string literal.
            default: {
                int version = RemoteDataProvider.k;
                return "Received a 304 without a previous refresh state";
            }
        }
    }
}
