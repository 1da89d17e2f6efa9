/*
 * Picks one of three static serializer accessors by the variant fixed at construction: 0 for the
 * old shopping list item, 1 for the search bar's third child, anything else for the loyalty wallet
 * response.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.LoyaltyWalletResponse;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class OldListSearchWalletSupplier implements Function0 {
    public final int variant;

    public OldListSearchWalletSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OldSwiftlyShoppingListItemViewState.childSerializer();
            case 1:
                return SwiftlySearchBarViewState.thirdChildSerializer();
            // Every variant other than 0 and 1, negatives included, returns the
            // LoyaltyWalletResponse accessor's result.
            default:
                return LoyaltyWalletResponse.childSerializer();
        }
    }
}
