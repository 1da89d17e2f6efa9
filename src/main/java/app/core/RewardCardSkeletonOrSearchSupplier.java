/*
 * Returns SwiftlyHRewardCardViewState.Skeleton.b() for kind 0 and ProductSearchResult.a()
 * otherwise. The kind passed to the constructor fixes the branch for the life of the instance.
 */
package app.core;

import com.caltano.platform.swiftlyservice.search.model.ProductSearchResult;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class RewardCardSkeletonOrSearchSupplier implements Function0 {
    public final int kind;

    public RewardCardSkeletonOrSearchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyHRewardCardViewState.Skeleton.b();
            // Reached by every kind except 0, such as 1.
            default:
                return ProductSearchResult.a();
        }
    }
}
