/*
 * Acts as a zero-argument callback whose behaviour is fixed by the index given at construction.
 * Cases 0 to 3 and the default return serializers, case 4 logs a tap at verbose level and returns
 * Unit, and case 5 returns Unit with no side effect. The same class serves both serializer lookups
 * and click handling, so callers must pass the index that matches how they use the result.
 */
package app.lambdas.general;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.SwiftlyImageDensityUrl;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RecipeSLPItemWithAdDTO;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequest;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponLazyValueA implements Function0 {
    public final int caseIndex;

    public CouponLazyValueA(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ActionRequest.createSerializer();
            case 1:
                return CouponDetailsViewState.createSerializer();
            case 2:
                return SwiftlyImageDensityUrl.createChildSerializer();
            case 3:
                return RecipeSLPItemWithAdDTO.createSerializer();
            case 4:
                Logger logger = SlogKt.logger;
                Severity severity = Severity.Verbose;
                String str = logger.tag;
                // The message is processed only when the logger's minimum severity is Verbose or
                // lower; with a higher threshold the tap leaves no log line but Unit is still
                // returned.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "onSelectAStoreClick tapped");
                }
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return SwiftlyChallengeCardViewState.Content.createSerializer();
        }
    }
}
