/*
 * Returns a new serializer-related object on each invoke, picked by the selector fixed at
 * construction. Selector 0 gives the CpgOfferDetailsViewState child serializer, 1 the
 * MultipleBanner ignoreEmptyWrite result, and any other value the shopping-list item child
 * serializer.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewState;

import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOfferAdOrShoppingListStateProvider implements Function0<Object> {
    public final int selector;

    public CpgOfferAdOrShoppingListStateProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Nothing is cached, so every invoke calls the factory again; a selector such as 5 or -1
        // falls to the default branch.
        switch (selector) {
            case 0:
                return CpgOfferDetailsViewState.createChildSerializer();
            case 1:
                return SwiftlyAdPlacementViewState.MultipleBanner.ignoreEmptyWrite();
            default:
                return SwiftlyShoppingListItemViewState.createChildSerializer();
        }
    }
}
