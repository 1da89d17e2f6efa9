/*
 * Lazily returns one of two serializers, picked by the selector fixed at construction: 0 gives the
 * CpgOffersListExternalEvent serializer and any other value the sort options serializer.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListExternalEvent;

import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOffersListEventOrSortProvider implements Function0<Object> {
    public final int selector;

    public CpgOffersListEventOrSortProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Only selector 0 picks the event serializer; 1, 2 and negative values all fall to the
        // default.
        switch (selector) {
            case 0:
                return CpgOffersListExternalEvent.createSerializer();
            default:
                return SwiftlySortOptionsViewState.createSerializer();
        }
    }
}
