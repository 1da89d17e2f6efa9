/*
 * Returns a fresh object on each invoke, picked by the selector fixed at construction. Selector 0
 * gives the DidPressCpgOfferViewAllClicked event serializer, 1 the MultipleBanner
 * ignoreEmptyInitAlt result, and anything else the sort options child serializer.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListExternalEvent;

import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOffersListEventOrAdProvider implements Function0<Object> {
    public final int selector;

    public CpgOffersListEventOrAdProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Values outside 0 and 1, such as 2 or -1, all land in the default branch.
        switch (selector) {
            case 0:
                return CpgOffersListExternalEvent.DidPressCpgOfferViewAllClicked.createSerializer();
            case 1:
                return SwiftlyAdPlacementViewState.MultipleBanner.ignoreEmptyInitAlt();
            default:
                return SwiftlySortOptionsViewState.createChildSerializer();
        }
    }
}
