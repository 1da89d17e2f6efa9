/*
 * Returns one of five fixed results through Kotlin's Function0, selected by an int stored once at
 * construction. Selectors 0 to 3 each call a static member, and every other value takes the
 * default. The result type is Object, so callers cast to what their selector produces.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryExternalEvent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemUpdateRequest;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier13 implements Function0 {

    /**
     * Never reassigned, so the branch cannot change between calls.
     */
    public final int selector;

    public IndexedSupplier13(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 1 calls CashbackBalanceViewState.a(), and selector 6 calls
        // SwiftlyChallengeStatusStyle.PrizeMessage.b().
        switch (selector) {
            case 0:
                return ItemUpdateRequest.c();
            case 1:
                return CashbackBalanceViewState.a();
            case 2:
                return SwiftlyRefineDrawerViewState.BrandAndRowToggles.b();
            case 3:
                return GalleryExternalEvent.OnBackPressed.b();
            default:
                // Also reached by negative selectors, since no bounds check comes first.
                return SwiftlyChallengeStatusStyle.PrizeMessage.b();
        }
    }
}
