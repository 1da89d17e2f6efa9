/*
 * Selects among four static factory results with an integer fixed at construction: key tile
 * destinations, store information, single-banner ad placement and a bare text input field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.KeyTilesDestination;
import com.caltano.platform.swiftlyservice.consumer.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class KeyTilesStoreInfoSupplier implements Function0 {
    public final int selector;

    public KeyTilesStoreInfoSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return KeyTilesDestination.createSerializer();
            case 1:
                return StoreInformation.createSerializer();
            case 2:
                // Plain single-banner factory; its first-field variant is case 3 of
                // SignUpSeparateDateTransactionSupplier.
                return SwiftlyAdPlacementViewState.SingleBanner.createSerializer();
            default:
                // Taken by 3 and by any unmatched value.
                return SwiftlyTextInputViewState.Bare.createFifthFieldSerializer();
        }
    }
}
