/*
 * Wraps a collapsed loyalty card view state as a Compose content function. Invoke checks that the
 * caller's mask is an Integer, then delegates to RewardListScreenKt.b with the stored
 * changedFlags, the Composer and the card state, and returns that call's result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardListScreenKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardCollapsedViewState;

import kotlin.jvm.functions.Function2;

public final class RewardListLoyaltyCardContent implements Function2 {
    public final SwiftlyLoyaltyCardCollapsedViewState cardState;

    public RewardListLoyaltyCardContent(SwiftlyLoyaltyCardCollapsedViewState swiftlyLoyaltyCardCollapsedViewState, int changedFlags) {
        this.cardState = swiftlyLoyaltyCardCollapsedViewState;
        this.changedFlags = changedFlags;
    }

    /**
     * Stored once and reused on each invoke.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardListScreenKt.b(this.changedFlags, composer, this.cardState);
    }
}
