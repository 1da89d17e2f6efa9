/*
 * Wraps a ContentView of the points history details state. On invoke it passes the caller's own
 * changed mask, the Composer and the view to RewardPointsHistoryDetailsScreenKt.j.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsViewOnlyContent implements Function2 {
    public final RewardPointsHistoryDetailsContentViewState$ContentView content;

    public RewardPointsHistoryDetailsViewOnlyContent(RewardPointsHistoryDetailsContentViewState$ContentView rewardPointsHistoryDetailsContentViewState$ContentView) {
        this.content = rewardPointsHistoryDetailsContentViewState$ContentView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unlike the sibling classes, this one stores no mask: the caller's Integer is handed on
        // directly.
        return RewardPointsHistoryDetailsScreenKt.j((Integer) changedArg, composer, this.content);
    }
}
