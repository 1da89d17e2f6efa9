/*
 * Uses a single Function0 class for several callbacks, with the constructor's case index picking
 * which one invoke runs. Indices 0 to 3 return lazy values from view-state and model classes.
 * Index 4 logs an add-to-list tap at verbose level and returns Unit. Any other index returns a
 * page indicator lazy value.
 */
package galnenor;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.CarouselRandomizationStyle;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListActionProvider implements Function0 {
    /**
     * Read by the switch on every call. Negative or large values are not rejected and fall to the
     * default branch.
     */
    public final int $case;

    public ListActionProvider(int $case) {
        this.$case = $case;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return PhoneValroVanViewState.fifthLazyValue();
            case 1:
                return CouponDetailsViewState.seventhLazyValue();
            case 2:
                return CarouselRandomizationStyle.firstLazyValue();
            case 3:
                return ProductListSLPItemDTO.firstLazyValue();
            case 4:
                {
                    Logger logger = SlogKt.getLogger();
                    String tag = logger.getTag();
                    Severity severity = Severity.Verbose;
                    // Severity compares by enum order starting at Verbose, so this passes only
                    // when the minimum severity is exactly Verbose. The check keeps processLog
                    // from running for messages that would be filtered.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "Add to list button tapped");
                    }
                    return Unit.INSTANCE;
                }
            default:
                return SwiftlyPageIndicatorViewState.fifthLazyValue();
        }
    }
}
