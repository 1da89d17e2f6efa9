/*
 * Returns a value chosen by kind. Kind 0 builds a new OverscrollConfiguration, 1 and 2 call static
 * factories on event and dialog types, and any other kind returns PriceError.a().
 */
package app.compose2;

import androidx.compose.foundation.OverscrollConfiguration;

import com.caltano.platform.swiftlyservice.productcatalog.model.PriceError;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ProductDefaultSupplier implements Function0 {
    public final int kind;

    public ProductDefaultSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Nothing checks the range, so kinds 3, 7 and -1 all land in the default branch.
        switch (this.kind) {
            case 0:
                return new OverscrollConfiguration();
            case 1:
                return RebatesListExternalEvent.DidClickViewAll.b();
            case 2:
                return SwiftlyDialogViewState.ModalWithIconHorizontal.c();
            default:
                return PriceError.a();
        }
    }
}
