/*
 * Supplies one of two values, depending on a selector fixed at construction. A selector of 0 calls
 * SwiftlySearchBarViewState.a(), and any other value calls LoyaltyWalletResponse.a().
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.LoyaltyWalletResponse;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlySearchBarViewState#a()} or to
 * {@linkplain LoyaltyWalletResponse#a()}.
 */
public final class SearchBarOrLoyaltyWalletSupplier implements Function0 {
    /**
     * Never reassigned, so one instance always calls the same factory.
     */
    public final int selector;

    public SearchBarOrLoyaltyWalletSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so 1, -1 and every other int reach LoyaltyWalletResponse.a().
        switch (selector) {
            case 0:
                return SwiftlySearchBarViewState.a();
            default:
                return LoyaltyWalletResponse.a();
        }
    }
}
