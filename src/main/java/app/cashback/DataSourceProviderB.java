/*
 * Zero-argument function that returns the result of one static call, chosen by the kind fixed at
 * construction.
 */
package app.cashback;

import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailIntent;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class DataSourceProviderB implements Function0 {
    public final int kind;

    public DataSourceProviderB(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Default catches every kind except 0, 1 and 2, negatives included, so a call is always
        // made: kind 5, for example, returns OfferV2.a().
        switch (this.kind) {
            case 0:
                return CashbackEmailIntent.a();
            case 1:
                return OldSwiftlyShoppingListItemViewState.b();
            case 2:
                return SwiftlySearchBarViewState.y();
            default:
                return OfferV2.a();
        }
    }
}
