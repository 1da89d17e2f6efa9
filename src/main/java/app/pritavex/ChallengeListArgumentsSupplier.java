/*
 * Returns ChallengeListArguments.a() for classId 0, SwiftlyCashbackHistoryRowViewState.b() for 1,
 * and SwiftlyTextViewState.e() for any other id. The factory call runs again on each invoke, with
 * nothing stored.
 */
package app.pritavex;

import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListArguments;

import kotlin.jvm.functions.Function0;

public final class ChallengeListArgumentsSupplier implements Function0 {
    public final int classId;

    public ChallengeListArgumentsSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // For example, classId 2 matches no case and returns SwiftlyTextViewState.e().
        switch (this.classId) {
            case 0:
            return ChallengeListArguments.a();

            case 1:
            return SwiftlyCashbackHistoryRowViewState.b();

            default:
            break;
        }
        return SwiftlyTextViewState.e();
    }
}
