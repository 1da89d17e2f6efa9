/*
 * Returns one of two values on each invoke, chosen by a constructor-set selector. A selector of 0
 * calls MultiLineSmallLabel.d(), and any other value calls Content.Locked.d().
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyRowViewState.MultiLineSmallLabel#d()} or to
 * {@linkplain SwiftlyRewardCardViewState.Content.Locked#d()}.
 */
public final class RowLabelOrLockedRewardSupplier implements Function0 {
    /**
     * Final and public, so the branch an instance takes is fixed and visible to callers.
     */
    public final int selector;

    public RowLabelOrLockedRewardSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so every other int, including negatives, reaches the Locked reward
        // call.
        switch (selector) {
            case 0:
                return SwiftlyRowViewState.MultiLineSmallLabel.d();
            default:
                return SwiftlyRewardCardViewState.Content.Locked.d();
        }
    }
}
