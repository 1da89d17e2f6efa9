/*
 * Returns, on each invoke, the result of the branch chosen by the constructor's index: serializers
 * for request attributes, coupon details children, image density URLs and recipe item children in
 * cases 0 to 3, a logged tap plus Unit in case 4, a bare Unit in case 5, and the activating
 * challenge content serializer for anything else. Its case layout follows the other coupon
 * supplier with different serializer targets.
 */
package app.lambdas.general;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.SwiftlyImageDensityUrl;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RecipeSLPItemWithAdDTO;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequestAttributes;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponLazyValueB implements Function0 {
    public final int caseIndex;

    public CouponLazyValueB(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ActionRequestAttributes.createSerializer();
            case 1:
                return CouponDetailsViewState.createChildSerializer();
            case 2:
                return SwiftlyImageDensityUrl.createSerializer();
            case 3:
                return RecipeSLPItemWithAdDTO.createChildSerializer();
            case 4:
                Logger logger = SlogKt.logger;
                Severity severity = Severity.Verbose;
                String str = logger.tag;
                // compareTo follows the severity enum's declaration order, so the message goes out
                // only when the configured minimum is at or below Verbose; the tag is read before
                // the check either way.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "onSelectAStoreClick tapped");
                }
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return SwiftlyChallengeCardViewState.Content.Activating.createSerializer();
        }
    }
}
