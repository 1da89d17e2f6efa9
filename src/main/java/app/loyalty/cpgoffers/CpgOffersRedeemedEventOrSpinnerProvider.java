/*
 * Lazily returns one of two serializers, picked by the selector fixed at construction: 0 gives the
 * DidSelectRedeemedCpgOffers event serializer and any other value the spinner view state
 * serializer.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListExternalEvent;

import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOffersRedeemedEventOrSpinnerProvider implements Function0<Object> {
    public final int selector;

    public CpgOffersRedeemedEventOrSpinnerProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Every selector except 0, including negative ones, takes the default branch and gets the
        // spinner serializer.
        switch (selector) {
            case 0:
                return CpgOffersListExternalEvent.DidSelectRedeemedCpgOffers.createSerializer();
            default:
                return SwiftlySpinnerViewState.createSerializer();
        }
    }
}
