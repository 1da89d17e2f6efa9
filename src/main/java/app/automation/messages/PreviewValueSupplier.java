/*
 * No-argument supplier whose result is picked by a kind code set at construction. Kind 0 returns a
 * message naming the actions schedule type. Kinds 1 and 2 return values from two service model
 * classes. Any other kind returns a value from the skeleton list style.
 */
package app.automation.messages;

import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutputAdsInnerAdPlacementsInner;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewProductGridItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle;
import com.urbanairship.automation.AutomationSchedule$ScheduleType;

import kotlin.jvm.functions.Function0;

public final class PreviewValueSupplier implements Function0 {
    public final int kind;

    public PreviewValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Cancelling schedules with type " + AutomationSchedule$ScheduleType.ACTIONS + ")";
            case 1:
                return AdPlacementServeOutputAdsInnerAdPlacementsInner.a();
            case 2:
                return LandingPageItemViewProductGridItemDTO.a();
            default:
                return SwiftlyOverflowListStyle.Skeleton.b();
        }
    }
}
