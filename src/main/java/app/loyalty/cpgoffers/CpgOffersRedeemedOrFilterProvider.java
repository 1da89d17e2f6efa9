/*
 * Lazily returns a value picked by the selector fixed at construction: 0 gives the Redeemed
 * arguments serializer, 1 gives Unit.INSTANCE, and any other value the single-choice filter
 * serializer.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOffersRedeemedOrFilterProvider implements Function0<Object> {
    public final int selector;

    public CpgOffersRedeemedOrFilterProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Selector 1 returns Unit rather than a serializer, while 2 or -1 reach the default filter
        // serializer.
        switch (selector) {
            case 0:
                return CpgOffersListArguments.Redeemed.createSerializer();
            case 1:
                return Unit.INSTANCE;
            default:
                return SwiftlySingleChoiceFilterViewState.createSerializer();
        }
    }
}
