/*
 * Maps the selector given at construction to one value per call. Selectors 0, 1 and 2 give
 * serializers from three model classes. Selector 3 gives a fixed message about a failed channel
 * create intent, and every other int gives a page indicator serializer.
 */
package app.coupons.lambdas;

import com.caltano.platform.swiftlyservice.ads.model.AdServerAdAd;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.OfferListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsExternalEvent$DidClickSignIn;

import kotlin.jvm.functions.Function0;

public final class CouponListDefaultsSupplier implements Function0 {
    public final int selector;

    public CouponListDefaultsSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Negative selectors also fall into the default branch, so no int value throws here.
        switch (selector) {
            case 0:
                return CouponDetailsExternalEvent$DidClickSignIn.createSerializer();
            case 1:
                return AdServerAdAd.createChildSerializer();
            case 2:
                return OfferListSLPItemDTO.createChildSerializer();
            case 3:
                // Unlike the other branches this returns a String, so the caller has to check the
                // type of the result.
                return "Failed to send channel create intent";
            default:
                return SwiftlyPageIndicatorViewState.createOtherChildSerializer();
        }
    }
}
