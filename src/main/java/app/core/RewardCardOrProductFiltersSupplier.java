/*
 * Selects by the final kind field: 0 gives SwiftlyHRewardCardViewState.a(), and every other value
 * gives ProductFilters.a().
 */
package app.core;

import com.caltano.platform.swiftlyservice.search.model.ProductFilters;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class RewardCardOrProductFiltersSupplier implements Function0 {
    public final int kind;

    public RewardCardOrProductFiltersSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyHRewardCardViewState.a();
            // Nonzero kinds, positive or negative, all map to the ProductFilters call.
            default:
                return ProductFilters.a();
        }
    }
}
