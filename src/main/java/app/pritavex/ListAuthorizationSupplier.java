/*
 * Returns ChallengeListExternalEvent.ListAuthorizationRequired.b() when classId is 0 and
 * SwiftlyCashbackHistoryRowViewState.f() for any other id, calling the factory again on each
 * invoke.
 */
package app.pritavex;

import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ListAuthorizationSupplier implements Function0 {
    public final int classId;

    public ListAuthorizationSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // With one case, every nonzero id, negative ones included, takes the fallback.
        switch (this.classId) {
            case 0:
            return ChallengeListExternalEvent.ListAuthorizationRequired.b();

            default:
            break;
        }
        return SwiftlyCashbackHistoryRowViewState.f();
    }
}
