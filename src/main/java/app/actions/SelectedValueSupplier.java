/*
 * Supplies a value on demand as a Kotlin Function0, and the constructor's variant fixes what
 * invoke returns: variants 0 and 2 return Unit and variant 1 returns the CPG offer details value.
 */
package app.actions;

import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectedValueSupplier implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public SelectedValueSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 2:
                return Unit.INSTANCE;
            case 1:
                return CpgOfferDetailsViewState.provideValue();
            // Any variant other than 0, 1 or 2, negative ones included, returns the shopping list
            // item value.
            default:
                return SwiftlyShoppingListItemViewState.provideValue();
        }
    }
}
