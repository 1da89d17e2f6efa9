/*
 * Routes several distinct callbacks through one Function0 class, switching on a case index
 * supplied at construction. Branches return lazy values from view-state and model classes or one
 * of two fixed failure messages. Index 6 instead logs a store-selection tap at verbose level and
 * returns Unit. Indices outside 0 to 6 return a page indicator lazy value.
 */
package galnenor;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.SponsoredProductCodesOutput;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RebateGridSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreSelectionActionProvider implements Function0 {
    /**
     * Read on every invoke. Because it is final, an instance built with 2 always yields the
     * actions failure text.
     */
    public final int $case;

    public StoreSelectionActionProvider(int $case) {
        this.$case = $case;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return PhoneValroVanViewState.secondLazyValue();
            case 1:
                return CouponDetailsViewState.thirdLazyValue();
            case 2:
                return "Failed to prepare actions";
            case 3:
                return SponsoredProductCodesOutput.firstLazyValue();
            case 4:
                return RebateGridSLPItemDTO.firstLazyValue();
            case 5:
                return "AirshipChannel - Unable to apply tag group edits when opted out of tags and attributes.";
            case 6:
                {
                    Logger logger = SlogKt.getLogger();
                    String tag = logger.getTag();
                    Severity severity = Severity.Verbose;
                    // Verbose is the lowest severity, so this passes only with a Verbose minimum.
                    // For example, an Info minimum compares greater and suppresses the log, while
                    // the branch still returns Unit.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "onSelectAStoreClick tapped");
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Catches unexpected indices such as -1 or 9 instead of throwing.
                return SwiftlyPageIndicatorViewState.eighthLazyValue();
        }
    }
}
