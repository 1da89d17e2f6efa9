/*
 * Returns one of two static accessor results, chosen on every call by the variant fixed at
 * construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.CouponTags;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class ArrowSubtitleOrCouponTagsSupplier implements Function0 {
    public final int variant;

    public ArrowSubtitleOrCouponTagsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.WithArrowTextAndSubtitle.subtitleColorSerializer();
            // Every variant except 0, including negative values, falls through to the CouponTags
            // branch.
            default:
                return CouponTags.childSerializer();
        }
    }
}
