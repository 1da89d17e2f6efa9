/*
 * Lazily returns a value picked by the selector fixed at construction: 0 gives the
 * CpgOffersListViewState serializer, 1 the SwiftlyStatusTagViewState serializer, and any other
 * value a fixed message string.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewState;

import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOffersListStateOrStatusProvider implements Function0<Object> {
    public final int selector;

    public CpgOffersListStateOrStatusProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Because the default branch returns a String, a selector such as 2 gives text, not a
        // serializer, and callers must treat it that way.
        switch (selector) {
            case 0:
                return CpgOffersListViewState.createSerializer();
            case 1:
                return SwiftlyStatusTagViewState.createSerializer();
            default:
                return "Failed to launch notification settings.";
        }
    }
}
