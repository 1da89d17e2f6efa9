/*
 * Picks by classId: 0 returns ChallengeListViewState.c(), 1 GetSegmentIdsForShopperOutput.a(), 2
 * the Airship Application, and any other id SwiftlyToggleTileViewState.c(). Invoke returns Object,
 * so callers cast to the type their id implies.
 */
package app.pritavex;

import com.caltano.platform.swiftlyservice.adsegments.model.GetSegmentIdsForShopperOutput;
import com.caltano.platform.ui.componentCore.SwiftlyToggleTileViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.ShareAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SegmentIdsSupplier implements Function0 {
    public final int classId;

    public SegmentIdsSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return ChallengeListViewState.c();

            case 1:
            return GetSegmentIdsForShopperOutput.a();

            case 2:
            // Reading this static field initializes ShareAction before Airship.getApplication()
            // runs.
            Set ignored = ShareAction.b;
            return Airship.getApplication();

            default:
            break;
        }
        return SwiftlyToggleTileViewState.c();
    }
}
