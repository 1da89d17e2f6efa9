/*
 * Returns one of five values on each invoke, picked by the selector fixed at construction.
 * Selectors 0 to 3 give, in order, the offers list view state child serializer, the
 * ImageHorizontalAlignment serializer, the Single placement's function4Serializer result and the
 * Active status tag serializer. Any other value yields a fixed message string.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.swiftlyservice.federatedcontent.model.ImageHorizontalAlignment;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewState;

import kotlin.jvm.functions.Function0;

/** Lazily provides one of several values, chosen by the selector. */
public final class CpgOffersListStateMultiProvider implements Function0<Object> {
    public final int selector;

    public CpgOffersListStateMultiProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Callers need the selector to know the result type, because the default returns a String
        // while cases 0 to 3 return factory results; selector 4 or -1 gives the string.
        switch (selector) {
            case 0:
                return CpgOffersListViewState.createChildSerializer();
            case 1:
                return ImageHorizontalAlignment.createSerializer();
            case 2:
                return SwiftlyAdPlacementViewState.Single.function4Serializer();
            case 3:
                return SwiftlyStatusTagViewState.Active.createSerializer();
            default:
                return "Unable to launch settings activity.";
        }
    }
}
