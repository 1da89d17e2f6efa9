/*
 * Shares one Function0 class among several unrelated callbacks by switching on a case index fixed
 * at construction. Depending on the index, invoke returns a lazy value from one of several
 * view-state or model classes, returns a fixed failure message, or logs an add-to-cart tap at
 * verbose level and returns Unit. Any index outside 0 to 6 falls to the default branch.
 */
package galnenor;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.ImageAsset;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartActionProvider implements Function0 {
    /**
     * Selects the branch in invoke. For example, 2 yields the schedule-data failure text and 6
     * logs the tap.
     */
    public final int $case;

    public CartActionProvider(int $case) {
        this.$case = $case;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return PhoneValroVanViewState.firstLazyValue();
            case 1:
                return CouponDetailsViewState.ninthLazyValue();
            case 2:
                return "Failed to prepare schedule data";
            case 3:
                return ImageAsset.firstLazyValue();
            case 4:
                return ProductListSLPItemDTO.secondLazyValue();
            case 5:
                return "Unable to apply channel tag edits when opted out of tags and attributes.";
            case 6:
                {
                    Logger logger = SlogKt.getLogger();
                    String tag = logger.getTag();
                    Severity severity = Severity.Verbose;
                    // Kermit's Severity enum starts at Verbose, so compareTo is at most zero only
                    // when the configured minimum is Verbose. With a Debug minimum the result is
                    // positive and processLog is skipped, but Unit is still returned.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "Add to cart button tapped");
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Unlisted indices such as -1 or 7 land here instead of throwing.
                return SwiftlyPageIndicatorViewState.firstLazyValue();
        }
    }
}
