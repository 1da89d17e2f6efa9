/*
 * Supplies one of four values picked by kind, each from a static call. Kind 0 uses the stateful
 * challenge class, kind 1 the carousel randomization style, kind 2 a redeemed-coupons rebates
 * event, and any other kind the empty-list view state.
 */
package pelmevia;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselRandomizationStyle;
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState;
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class StatefulChallengeDefaultsSupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int kind;

    public StatefulChallengeDefaultsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // The kind is final, so each instance returns from the same branch every time.
        switch (this.kind) {
            case 0:
                return StatefulChallenge.b();
            case 1:
                return CarouselRandomizationStyle.a();
            case 2:
                return RebatesListCompositeWidgetExternalEvent.DidSelectRedeemedCoupons.b();
            default:
                return SwiftlyListEmptyStateViewState.a();
        }
    }
}
