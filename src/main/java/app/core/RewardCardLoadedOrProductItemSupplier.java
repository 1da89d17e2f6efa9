/*
 * Returns SwiftlyHRewardCardViewState.Content.Loaded.c() when kind is 0, and ProductItem.b() for
 * any other kind, so one Function0 class stands in for two suppliers.
 */
package app.core;

import com.caltano.platform.swiftlyservice.search.model.ProductItem;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class RewardCardLoadedOrProductItemSupplier implements Function0 {
    public final int kind;

    public RewardCardLoadedOrProductItemSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyHRewardCardViewState.Content.Loaded.c();
            // Kinds 1, 2 and -1 all reach this branch.
            default:
                return ProductItem.b();
        }
    }
}
