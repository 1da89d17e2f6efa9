/*
 * Lazily returns one of two serializers, picked by the selector fixed at construction: 0 gives the
 * CpgOfferDetailsViewState serializer and any other value the shopping-list item serializer.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewState;

import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOfferOrShoppingListStateProvider implements Function0<Object> {
    public final int selector;

    public CpgOfferOrShoppingListStateProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Every non-zero selector, for example 1 or -3, takes the default branch, so only 0
        // selects the offer details serializer.
        switch (selector) {
            case 0:
                return CpgOfferDetailsViewState.createSerializer();
            default:
                return SwiftlyShoppingListItemViewState.createSerializer();
        }
    }
}
