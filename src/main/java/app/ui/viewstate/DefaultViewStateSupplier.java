/*
 * Produces one of three serializers selected by variant: 0 the rebates list composite view state
 * serializer, 1 the multi-line large label row arrow icon serializer, and any other value the
 * available reward card content serializer.
 */
package app.ui.viewstate;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeViewState;

import kotlin.jvm.functions.Function0;

public final class DefaultViewStateSupplier implements Function0 {
    // Selects which value invoke() produces.
    public final int variant;

    public DefaultViewStateSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RebatesListCompositeViewState.createSerializer();
            case 1:
                return SwiftlyRowViewState.MultiLineLargeLabel.getRowArrowIconSerializer();
            default:
                return SwiftlyRewardCardViewState.Content.Available.createSerializer();
        }
    }
}
