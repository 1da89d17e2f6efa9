/*
 * Combines several callbacks in one Function0 class, picking one by the case index passed to the
 * constructor. Indices 0 to 3 return lazy values from view-state and model classes. Index 4 logs a
 * store-selection tap at verbose level and returns Unit. Every other index returns a page
 * indicator lazy value.
 */
package galnenor;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.SponsoredProductRequestDTO;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RebateListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RebateListActionProvider implements Function0 {
    /**
     * Selects the branch for each instance. Values outside 0 to 4 are not checked and go to the
     * default branch.
     */
    public final int $case;

    public RebateListActionProvider(int $case) {
        this.$case = $case;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return PhoneValroVanViewState.fourthLazyValue();
            case 1:
                return CouponDetailsViewState.fourthLazyValue();
            case 2:
                return SponsoredProductRequestDTO.firstLazyValue();
            case 3:
                return RebateListSLPItemDTO.firstLazyValue();
            case 4:
                {
                    Logger logger = SlogKt.getLogger();
                    String tag = logger.getTag();
                    Severity severity = Severity.Verbose;
                    // Passes only when the minimum severity is Verbose, the lowest level. At any
                    // higher minimum the log call is skipped, but Unit is still returned.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "onSelectAStoreClick tapped");
                    }
                    return Unit.INSTANCE;
                }
            default:
                return SwiftlyPageIndicatorViewState.thirdLazyValue();
        }
    }
}
