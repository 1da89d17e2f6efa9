/*
 * Id 0 touches WalletAction's static state and returns the Airship application. Id 1 and every
 * other id return static calls on SwiftlySelleLioViewState.Content.Complete and
 * SwiftlyToggleViewState.
 */
package app.airship.logging;

import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.WalletAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class WalletActionSupplier implements Function0 {
    public final int id;

    public WalletActionSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // reading the static field makes sure WalletAction is initialized
                    Set walletSet = WalletAction.f;
                    // Shares the shape of the clipboard and deep-link suppliers; only the touched
                    // action class differs.
                    return Airship.getApplication();
                }
            case 1:
                return SwiftlySelleLioViewState.Content.Complete.e();
            default:
                // Reached for every id except 0 and 1.
                return SwiftlyToggleViewState.a();
        }
    }
}
