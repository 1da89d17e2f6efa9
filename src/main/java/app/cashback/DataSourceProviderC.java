/*
 * Zero-argument function returning one of three static results, picked by the kind set at
 * construction: 0 gives CashbackEmailViewState.a(), 1 gives SegmentStyle.a(), and any other value,
 * such as 2 or -1, falls to OfferV2.b().
 */
package app.cashback;

import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState;
import com.caltano.platform.ui.componentCore.SegmentStyle;

import kotlin.jvm.functions.Function0;

public final class DataSourceProviderC implements Function0 {
    public final int kind;

    public DataSourceProviderC(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return CashbackEmailViewState.a();
        }
        if (i != 1) {
            return OfferV2.b();
        }
        return SegmentStyle.a();
    }
}
