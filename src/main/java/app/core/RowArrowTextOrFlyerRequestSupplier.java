/*
 * Returns SwiftlyRowViewState.WithArrowTextAndSubtitle.f() when constructed with kind 0, and
 * CreateFlyerRequest.a() for any other kind.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.CreateFlyerRequest;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowArrowTextOrFlyerRequestSupplier implements Function0 {
    public final int kind;

    public RowArrowTextOrFlyerRequestSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyRowViewState.WithArrowTextAndSubtitle.f();
            // Kinds other than 0 are not rejected; values such as 3 or -1 take this branch without
            // error.
            default:
                return CreateFlyerRequest.a();
        }
    }
}
