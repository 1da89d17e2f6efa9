/*
 * Zero-argument function that returns one of four static results, chosen by the kind fixed at
 * construction.
 */
package app.cashback;

import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2Flag;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState;
import com.caltano.platform.ui.componentCore.SegmentStyle;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class DataSourceProviderE implements Function0 {
    public final int kind;

    public DataSourceProviderE(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return CashbackEmailViewState.c();
        }
        if (i == 1) {
            return SegmentStyle.IconText.b();
        }
        // Kinds are checked in the order 0, 1, 2. Only kind 2 reaches
        // SwiftlySearchBarViewState.p(), and every other value, for instance 3 or -1, returns
        // OfferV2Flag.a().
        if (i != 2) {
            return OfferV2Flag.a();
        }
        return SwiftlySearchBarViewState.p();
    }
}
