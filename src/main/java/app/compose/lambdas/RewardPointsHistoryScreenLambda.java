/*
 * Adapts a two-argument call into rendering the reward points history screen, using the position
 * stored at construction and the Composer taken from the first argument.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreenKt;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryScreenLambda implements Function2 {

    public final int position;

    public RewardPointsHistoryScreenLambda(int position) {
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        return RewardPointsHistoryScreenKt.renderScreen(this.position, (Composer) obj);
    }
}
