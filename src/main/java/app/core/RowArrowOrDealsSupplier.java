/*
 * Supplies SwiftlyRowViewState.WithArrowTextAndSubtitle.c() for kind 0 and DealsDto.a() for any
 * other kind, so two different suppliers share one class.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.DealsDto;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowArrowOrDealsSupplier implements Function0 {
    public final int kind;

    public RowArrowOrDealsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyRowViewState.WithArrowTextAndSubtitle.c();
            // Any nonzero kind, for example 1, ends up here.
            default:
                return DealsDto.a();
        }
    }
}
