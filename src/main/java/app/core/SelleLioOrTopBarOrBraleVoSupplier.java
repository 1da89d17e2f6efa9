/*
 * Returns one of three values, chosen by the kind set at construction:
 * SwiftlySelleLioViewState.Content.Expired.c() for 0, SwiftlyTopBarViewState.a() for 1, and
 * BraleVo.b() for any other kind.
 */
package app.core;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVo;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;

public final class SelleLioOrTopBarOrBraleVoSupplier implements Function0 {
    public final int kind;

    public SelleLioOrTopBarOrBraleVoSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlySelleLioViewState.Content.Expired.c();
            case 1:
                return SwiftlyTopBarViewState.a();
            // Kind 2, kind -1 and every other value besides 0 and 1 come here.
            default:
                return BraleVo.b();
        }
    }
}
