/*
 * Supplies an initial value chosen by kind. Kind 0 creates a ScrollState at position 0, kinds 1
 * and 2 call static factories of view-state types, and every other kind calls PriceText.a().
 */
package app.compose2;

import androidx.compose.foundation.ScrollState;

import com.caltano.platform.swiftlyservice.productcatalog.model.PriceText;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewState;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new ScrollState is built on each call, so no two callers share one scroll
                // position.
                return new ScrollState(0);
            case 1:
                return RebatesListViewState.a();
            case 2:
                return SwiftlyDialogViewState.ModalWithIconHorizontal.d();
            default:
                return PriceText.a();
        }
    }
}
