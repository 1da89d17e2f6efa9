/*
 * Returns ChallengeListExternalEvent.a() for classId 0, SwiftlyCashbackHistoryRowViewState.c() for
 * 1, and SwiftlyTextViewState.d() for any other id; the id is final, so one instance always takes
 * the same branch.
 */
package app.pritavex;

import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ChallengeExternalEventSupplier implements Function0 {
    public final int classId;

    public ChallengeExternalEventSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Ids other than 0 and 1 use the fallback after the switch.
        switch (this.classId) {
            case 0:
            return ChallengeListExternalEvent.a();

            case 1:
            return SwiftlyCashbackHistoryRowViewState.c();

            default:
            break;
        }
        return SwiftlyTextViewState.d();
    }
}
