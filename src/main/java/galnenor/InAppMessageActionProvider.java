/*
 * Packs several callbacks into one Function0 class, chosen by a case index given to the
 * constructor. Branches return lazy values from various view-state and model classes, return a
 * message-preparation failure string, or log a store-selection tap at verbose level and return
 * Unit. The default branch, reached by any index outside 0 to 6, returns the in-app automation
 * instance obtained from Airship.INSTANCE.
 */
package galnenor;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.SwiftlyDeviceClass;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RecipeSLPItemWithAdDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;
import com.caltano.platform.util.SlogKt;
import com.urbanairship.Airship;
import com.urbanairship.automation.InAppAutomationKt;
import com.urbanairship.iam.actions.CancelSchedulesAction;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppMessageActionProvider implements Function0 {
    /**
     * Fixed per instance. Index 5 logs, while 7 or any other unlisted value reaches the automation
     * branch.
     */
    public final int $case;

    public InAppMessageActionProvider(int $case) {
        this.$case = $case;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return PhoneValroVanViewState.thirdLazyValue();
            case 1:
                return CouponDetailsViewState.firstLazyValue();
            case 2:
                return "Failed to prepare message";
            case 3:
                return SwiftlyDeviceClass.firstLazyValue();
            case 4:
                return RecipeSLPItemWithAdDTO.thirdLazyValue();
            case 5:
                {
                    Logger logger = SlogKt.getLogger();
                    String tag = logger.getTag();
                    Severity severity = Severity.Verbose;
                    // The message is logged only when the configured minimum severity is Verbose.
                    // A Debug or higher minimum skips processLog entirely.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "onSelectAStoreClick tapped");
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                return SwiftlyPageIndicatorViewState.fourthLazyValue();
            default:
                {
                    // Reading the static field initializes the action class.
                    Set names = CancelSchedulesAction.b;
                    // This branch returns the automation object rather than Unit, so callers get
                    // that instance as the lambda's result.
                    return InAppAutomationKt.getInAppAutomation(Airship.INSTANCE);
                }
        }
    }
}
