/*
 * Zero-argument function that picks one of three static calls by the kind fixed at construction.
 */
package app.cashback;

import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2Category;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState;
import com.caltano.platform.ui.componentCore.SegmentStyle;

import kotlin.jvm.functions.Function0;

public final class DataSourceProviderD implements Function0 {
    public final int kind;

    public DataSourceProviderD(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return CashbackEmailViewState.b();
        }
        // Every kind other than 0 and 1 lands here, so kind 1 is the only way to reach
        // SegmentStyle.IconText.c().
        if (i != 1) {
            return OfferV2Category.a();
        }
        return SegmentStyle.IconText.c();
    }
}
