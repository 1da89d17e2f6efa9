/*
 * Serves as a zero-argument Kotlin function whose invoke() makes one of four static calls, picked
 * by the int given at construction, so one class can stand in for several separate lambdas.
 */
package app.cashback;

import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailArguments;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class DataSourceProviderA implements Function0 {
    public final int kind;

    public DataSourceProviderA(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kind 2, for example, returns SwiftlySearchBarViewState.l(). Any kind outside 0 to 3,
        // negatives included, ends in default and yields null, so callers must handle a null
        // result.
        switch (i) {
            case 0:
                return CashbackEmailArguments.a();
            case 1:
                return OldSwiftlyShoppingListItemViewState.c();
            case 2:
                return SwiftlySearchBarViewState.l();
            case 3:
                return OfferV2.c();
            default:
                DynamicProvidableCompositionLocal selectionRegistrar = SelectionRegistrarKt.a;
                return null;
        }
    }
}
