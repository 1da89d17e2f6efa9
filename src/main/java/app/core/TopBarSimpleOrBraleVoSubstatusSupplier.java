/*
 * Returns SwiftlyTopBarViewState.Simple.d() when kind is 0, and BraleVoSubstatus.a() for every
 * other kind, with the kind fixed when the supplier is created.
 */
package app.core;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVoSubstatus;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;

public final class TopBarSimpleOrBraleVoSubstatusSupplier implements Function0 {
    public final int kind;

    public TopBarSimpleOrBraleVoSubstatusSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyTopBarViewState.Simple.d();
            // Nonzero kinds such as 1 or 9 all return the BraleVoSubstatus value.
            default:
                return BraleVoSubstatus.a();
        }
    }
}
