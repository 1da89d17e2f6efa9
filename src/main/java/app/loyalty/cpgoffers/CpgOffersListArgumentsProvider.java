/*
 * Lazily returns the CpgOffersListArguments serializer when the selector is 0; any other selector
 * gives Unit.INSTANCE.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOffersListArgumentsProvider implements Function0<Object> {
    public final int selector;

    public CpgOffersListArgumentsProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Callers using a selector other than 0 get Unit, not a serializer, so they must not cast
        // that result.
        switch (selector) {
            case 0:
                return CpgOffersListArguments.createSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
