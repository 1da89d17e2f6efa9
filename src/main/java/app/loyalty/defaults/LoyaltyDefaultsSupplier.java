package app.loyalty.defaults;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferDecorator;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewState;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of two lazy defaults. Every variant except 0, including negative values, yields the
 * points history state.
 */
public final class LoyaltyDefaultsSupplier implements Function0 {
    // Selects which value is supplied: 0 for the bonus offer decorator, anything else for the points history state
    public final int variant;

    public LoyaltyDefaultsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BonusOfferDecorator.lazyValue();
            default:
                return RewardPointsHistoryViewState.lazyValue();
        }
    }
}
