/*
 * Returns one value per call, chosen by the selector fixed at construction. Selectors 0, 1 and 2
 * and every value outside 0 to 3 produce serializers from different model classes. Selector 3
 * returns a fixed log message string.
 */
package app.coupons.lambdas;

import com.caltano.platform.swiftlyservice.ads.model.AdServerAdAd;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.OfferGridSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsArguments;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of several lazily created values, chosen by the selector.
 */
public final class CouponDefaultsSupplier implements Function0 {
    /**
     * Cases 0 to 3 pick a specific value, and every other int, including negatives, falls to the
     * default branch.
     */
    public final int selector;

    public CouponDefaultsSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return CouponDetailsArguments.createChildSerializer();
            case 1:
                return AdServerAdAd.createOtherChildSerializer();
            case 2:
                return OfferGridSLPItemDTO.createChildSerializer();
            case 3:
                // This is the only branch that returns a String rather than a serializer, so
                // callers must handle either type in the Object result.
                return "AirshipChannel - Unable to apply attribute edits when opted out of tags and attributes.";
            default:
                return SwiftlyPageIndicatorViewState.createChildSerializer();
        }
    }
}
