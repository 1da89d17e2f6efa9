/*
 * Adapts a single argument according to the variant: 0 hands a Pair to
 * DefaultRebatesRemoteDataSource.mapRebatePair, 1 builds featured card content from a String, and
 * any other value builds redeemed coupon card content from a String.
 */
package app.wiring2;

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CardStateMapper implements Function1 {
    public final int variant;

    public CardStateMapper(int i) {
        this.variant = i;
    }

    /**
     * The source argument is not stored; this constructor only fixes the variant at 0, the
     * rebate-pair branch.
     */
    public CardStateMapper(DefaultRebatesRemoteDataSource source) {
        this.variant = 0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must have the type its branch casts to, otherwise a ClassCastException is
        // thrown.
        switch (this.variant) {
            case 0:
                return DefaultRebatesRemoteDataSource.mapRebatePair((Pair) obj);
            case 1:
                return SwiftlyFeaturedCardViewState.createContent((String) obj);
            default:
                return SwiftlyVCouponCardViewState.Content.Redeemed.create((String) obj);
        }
    }
}
