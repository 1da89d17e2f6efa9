/*
 * Returns ChallengeListExternalEvent.DidSelectViewAll.b() for classId 0, a fixed message string
 * for 1, SwiftlyCashbackHistoryRowViewState.d() for 2, and SwiftlyTileViewState.a() for any other
 * id.
 */
package app.pritavex;

import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;
import com.urbanairship.actions.SetAttributesAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SelectViewAllSupplier implements Function0 {
    public final int classId;

    public SelectViewAllSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return ChallengeListExternalEvent.DidSelectViewAll.b();

            case 1:
            // The read initializes SetAttributesAction; this branch then returns a String literal,
            // which Java interns, so every call gives the same object.
            Set ignored = SetAttributesAction.c;
            return "Failed to parse actions";

            case 2:
            return SwiftlyCashbackHistoryRowViewState.d();

            default:
            break;
        }
        return SwiftlyTileViewState.a();
    }
}
