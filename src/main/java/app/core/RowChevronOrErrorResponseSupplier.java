/*
 * Picks between SwiftlyRowViewState.WithChevron.b() for kind 0 and ErrorResponse.a() for every
 * other kind, behind a single no-argument Kotlin function.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.ErrorResponse;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowChevronOrErrorResponseSupplier implements Function0 {
    public final int kind;

    public RowChevronOrErrorResponseSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyRowViewState.WithChevron.b();
            // Any kind besides 0, for instance 1, lands here.
            default:
                return ErrorResponse.a();
        }
    }
}
