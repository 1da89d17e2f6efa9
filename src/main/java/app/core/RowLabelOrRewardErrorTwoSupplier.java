/*
 * Returns one of two values on each invoke, chosen by a constructor-set selector. A selector of 0
 * calls MultiLineSmallLabel.b(), and any other value calls Content.Error.e().
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyRowViewState.MultiLineSmallLabel#b()} or to
 * {@linkplain SwiftlyRewardCardViewState.Content.Error#e()}.
 */
public final class RowLabelOrRewardErrorTwoSupplier implements Function0 {
    /**
     * Fixed for the instance's lifetime and read on every invoke.
     */
    public final int selector;

    public RowLabelOrRewardErrorTwoSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched exactly, so every other value, including large or negative ints, takes
        // the Error.e branch.
        switch (selector) {
            case 0:
                return SwiftlyRowViewState.MultiLineSmallLabel.b();
            default:
                return SwiftlyRewardCardViewState.Content.Error.e();
        }
    }
}
