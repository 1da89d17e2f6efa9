/*
 * Supplies a default value chosen by kind. The values are the view-state defaults for cashback
 * balance status, SwiftlySelleLioViewState active content and toggle tiles, or Airship's URL allow
 * list.
 */
package app.state2;

import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewState;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleTilesViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.WalletAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Only 0, 1 and 2 are matched explicitly. Every other kind, including negatives, returns
        // the toggle tiles default.
        switch (kind) {
            case 0:
                return CashbackBalanceStatusViewState.defaultValue();
            case 1:
                {
                    // Reading the field initializes WalletAction first.
                    Set ignored = WalletAction.f;
                    return Airship.getUrlAllowList();
                }
            case 2:
                return SwiftlySelleLioViewState.Content.Active.defaultValue();
            default:
                return SwiftlyToggleTilesViewState.defaultValue();
        }
    }
}
