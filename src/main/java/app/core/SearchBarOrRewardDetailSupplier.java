/*
 * Returns one of two values on each invoke, chosen by a constructor-set selector. A selector of 0
 * calls SwiftlySearchBarViewState.A(), and any other value calls
 * PointsHistoryActivityEntryDetailReward.a().
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntryDetailReward;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlySearchBarViewState#A()} or to
 * {@linkplain PointsHistoryActivityEntryDetailReward#a()}.
 */
public final class SearchBarOrRewardDetailSupplier implements Function0 {
    /**
     * Final and read on every invoke, so the branch never changes for an instance.
     */
    public final int selector;

    public SearchBarOrRewardDetailSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0, including negatives, takes the reward detail branch.
        switch (selector) {
            case 0:
                return SwiftlySearchBarViewState.A();
            default:
                return PointsHistoryActivityEntryDetailReward.a();
        }
    }
}
