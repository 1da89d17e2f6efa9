/*
 * Holds a ComposableLambdaImpl and, on invoke, passes it with the stored changedFlags and the
 * Composer to RewardPointsHistoryDetailsScreenKt.b, returning that call's result. The caller's
 * mask is only cast to Integer.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsSlotContent implements Function2 {
    public final ComposableLambdaImpl slotLambda;

    public RewardPointsHistoryDetailsSlotContent(ComposableLambdaImpl composableLambdaImpl, int changedFlags) {
        this.slotLambda = composableLambdaImpl;
        this.changedFlags = changedFlags;
    }

    /**
     * Final and set in the constructor, so every invoke sends the same mask.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryDetailsScreenKt.b(this.changedFlags, composer, this.slotLambda);
    }
}
