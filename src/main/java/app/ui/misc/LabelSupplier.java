/*
 * Returns one of three values picked by variant: 0 a fixed network-status subscription failure
 * message, 1 the simple row icon serializer, and any other value the bonus-offers ordering
 * serializer.
 */
package app.ui.misc;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersOrdering;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class LabelSupplier implements Function0<Object> {
    // Selects which value invoke() produces.
    public final int variant;

    public LabelSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "Failed to subscribe for network status update";
            case 1:
                return SwiftlyRowViewState.Simple.iconSerializer();
            default:
                return BonusOffersOrdering.createSerializer();
        }
    }
}
