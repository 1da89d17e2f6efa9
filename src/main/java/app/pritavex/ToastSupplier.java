/*
 * Yields one of five values by classId: 0 ChallengeListViewState.b(), 1
 * CashbackBalanceStatusExternalEvent.DidClickCashbackStatusV2.b(), 2 the Airship Application, 3
 * SwiftlySelleLioViewState.Content.Active.d(), and any other id SwiftlyToggleTilesViewState.a().
 * The result is recomputed on each invoke.
 */
package app.pritavex;

import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleTilesViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.ToastAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ToastSupplier implements Function0 {
    public final int classId;

    public ToastSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // For example, classId 4 or -1 misses every case and returns
        // SwiftlyToggleTilesViewState.a().
        switch (this.classId) {
            case 0:
            return ChallengeListViewState.b();

            case 1:
            return CashbackBalanceStatusExternalEvent.DidClickCashbackStatusV2.b();

            case 2:
            // Reading this field initializes ToastAction before the Application is fetched from
            // Airship.
            Set ignored = ToastAction.b;
            return Airship.getApplication();

            case 3:
            return SwiftlySelleLioViewState.Content.Active.d();

            default:
            break;
        }
        return SwiftlyToggleTilesViewState.a();
    }
}
