/*
 * Pairs a rewards list view state with an enabled flag and renders them on invoke. It passes the
 * stored changedFlags, the Composer, the view state and the flag to RewardListScreenKt.a and
 * returns its result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardListScreenKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState;

import kotlin.jvm.functions.Function2;

public final class RewardListRewardsListContent implements Function2 {
    public final boolean enabled;
    public final SwiftlyRewardsListViewState viewState;

    /**
     * Takes the view state first and the flag second, while the fields declare the flag first.
     */
    public RewardListRewardsListContent(SwiftlyRewardsListViewState swiftlyRewardsListViewState, boolean enabled, int changedFlags) {
        this.viewState = swiftlyRewardsListViewState;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardListScreenKt.a(this.changedFlags, composer, this.viewState, this.enabled);
    }
}
