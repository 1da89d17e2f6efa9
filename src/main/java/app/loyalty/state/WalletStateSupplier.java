/*
 * Returns one of three fixed values, chosen by kind: the nearby-stores view state's second-field
 * serializer, the share-sheet row serializer, or the basket requirements serializer.
 */
package app.loyalty.state;

import com.caltano.platform.swiftlyservice.loyalty.model.BasketRequirements;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState;

import kotlin.jvm.functions.Function0;

public final class WalletStateSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public WalletStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NearbyStoresViewState.createSecondFieldSerializer();
            case 1:
                return SwiftlyRowViewState.ShareSheet.createSerializer();
            // Any kind other than 0 or 1 returns the basket requirements result.
            default:
                return BasketRequirements.createSerializer();
        }
    }
}
