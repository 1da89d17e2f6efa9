/*
 * Supplies SwiftlyRowViewState.WithExtraText.b() when kind is 0, and ExclusionStatus.a() for any
 * other kind fixed at construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.ExclusionStatus;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowExtraTextOrExclusionSupplier implements Function0 {
    public final int kind;

    public RowExtraTextOrExclusionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyRowViewState.WithExtraText.b();
            // Covers all nonzero kinds, so a new case must be placed above this default to be
            // reached.
            default:
                return ExclusionStatus.a();
        }
    }
}
