/*
 * Holds several no-argument callbacks in one class, selected by a case index. Indices 0, 2, 3 and
 * 4 return lazy values from argument, event and model classes. Indices 1 and 5 return fixed
 * failure messages about parcel writing and attribute edits. The default returns a page indicator
 * lazy value.
 */
package galnenor;

import com.caltano.platform.swiftlyservice.ads.model.AdSource;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductGridSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanArguments;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsExternalEvent$RebateDetailsAuthorizationRequired;

import kotlin.jvm.functions.Function0;

public final class PhoneKeyAndAdStringProvider implements Function0 {
    /**
     * Chosen at construction and never changed, so each instance always returns from the same
     * branch. For example, an instance built with 5 always yields the attribute-edit message.
     */
    public final int $case;

    public PhoneKeyAndAdStringProvider(int $case) {
        this.$case = $case;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return PhoneValroVanArguments.firstLazyValue();
            case 1:
                return "Failed to write in-app message display content to parcel!";
            case 2:
                return CouponDetailsExternalEvent$RebateDetailsAuthorizationRequired.firstLazyValue();
            case 3:
                return AdSource.firstLazyValue();
            case 4:
                return ProductGridSLPItemDTO.secondLazyValue();
            case 5:
                return "AirshipChannel - Unable to apply attribute edits when opted out of tags and attributes.";
            default:
                // Unlisted indices, including negative ones, land here instead of throwing.
                return SwiftlyPageIndicatorViewState.ninthLazyValue();
        }
    }
}
