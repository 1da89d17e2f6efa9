/*
 * Bundles several no-argument callbacks into one class keyed by a case index set at construction.
 * Indices 0, 2, 4 and 5 return lazy values from event, view-state and model classes. Indices 1 and
 * 6 return fixed failure messages. Index 3 returns Unit with no work, and any other index returns
 * a page indicator lazy value.
 */
package galnenor;

import com.caltano.platform.swiftlyservice.ads.model.AdTelemetry;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductGridSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanExternalEvent;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhoneKeyAndTelemetryProvider implements Function0 {
    /**
     * Final, so a given instance always takes the same branch. An instance built with 3 acts as a
     * do-nothing callback.
     */
    public final int $case;

    public PhoneKeyAndTelemetryProvider(int $case) {
        this.$case = $case;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return PhoneValroVanExternalEvent.firstLazyValue();
            case 1:
                return "Failed to restore message display content";
            case 2:
                return CouponDetailsViewState.secondLazyValue();
            case 3:
                // Unit is the result a Kotlin lambda with no return value would give.
                return Unit.INSTANCE;
            case 4:
                return AdTelemetry.firstLazyValue();
            case 5:
                return ProductGridSLPItemDTO.firstLazyValue();
            case 6:
                return "AirshipChannel - Unable to apply subscription list edits when opted out of tags and attributes.";
            default:
                return SwiftlyPageIndicatorViewState.sixthLazyValue();
        }
    }
}
