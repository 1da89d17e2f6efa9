/*
 * Bundles several unrelated no-argument actions behind one Function0, chosen by an integer kind
 * fixed at construction. Most kinds return a serializer or an Airship object. One kind writes a
 * debug log line and returns Unit.
 */
package app.airship;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdServerAd;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewRebateGridItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState;
import com.caltano.platform.util.SlogKt;
import com.urbanairship.Airship;
import com.urbanairship.actions.tags.RemoveTagsAction;
import com.urbanairship.audience.CachingDeviceInfoProvider;
import com.urbanairship.contacts.Contact$editTagGroups$1;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirshipMiscSupplier implements Function0 {
    public final int kind;

    public AirshipMiscSupplier(int i) {
        this.kind = i;
    }

    /**
     * This constructor always sets kind 0, so invoke returns the Airship platform; the provider
     * argument is not kept.
     */
    public AirshipMiscSupplier(CachingDeviceInfoProvider provider) {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind maps to one fixed action, and anything outside 0 to 4 falls to the default
        // branch. For example, kind 7 or -1 returns the overflow-list serializer.
        switch (this.kind) {
            case 0:
                return Airship.getPlatform();
            case 1:
                return AdServerAd.createSerializer();
            case 2:
                return LandingPageItemViewRebateGridItemDTO.createSerializer();
            case 3:
                Set set = RemoveTagsAction.e;
                // A new tag-group editor bound to the current Airship contact is built on every
                // call, so none is shared between callers.
                return new Contact$editTagGroups$1(Airship.getContact());
            case 4:
                Logger logger = SlogKt.getLogger();
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // Logs only when the logger's minimum severity is at or below Debug. If the
                // minimum is Info, compareTo is positive, nothing is written, and Unit is still
                // returned.
                if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyMemberCard button tapped");
                }
                return Unit.INSTANCE;
            default:
                return SwiftlyOverflowListViewState.createSerializer();
        }
    }
}
