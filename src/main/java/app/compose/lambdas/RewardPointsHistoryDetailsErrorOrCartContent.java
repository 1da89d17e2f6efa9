/*
 * Serves two renderers from one class, choosing by the kind fixed at construction. Kind 0 treats
 * the payload as a points history details Error and passes it to
 * RewardPointsHistoryDetailsScreenKt.g; any other kind, such as 1 or -5, treats it as a cart
 * Content and passes it to CartScreenKt.b. Both paths forward the stored changedFlags and the
 * Composer and return the callee's result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cart.cart.CartScreenKt;
import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.feature.cart.presentation.cart.CartContentViewState$Content;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsErrorOrCartContent implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The payload must match the kind: kind 0 with a cart payload, or a non-zero kind with an
     * Error, throws ClassCastException on invoke.
     */
    public RewardPointsHistoryDetailsErrorOrCartContent(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RewardPointsHistoryDetailsContentViewState.Error error = (RewardPointsHistoryDetailsContentViewState.Error) this.payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return RewardPointsHistoryDetailsScreenKt.g(this.changedFlags, composer, error);
            default:
                CartContentViewState$Content cartContentViewState$Content = (CartContentViewState$Content) this.payload;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return CartScreenKt.b(this.changedFlags, composer2, cartContentViewState$Content);
        }
    }
}
