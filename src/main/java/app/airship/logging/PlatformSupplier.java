/*
 * Id 0 touches WalletAction's static state and then returns the current Airship platform. Every
 * other id returns a static call on SwiftlySelleLioViewState.Content.Complete.
 */
package app.airship.logging;

import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.WalletAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class PlatformSupplier implements Function0 {
    public final int id;

    public PlatformSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // reading the static field makes sure WalletAction is initialized
                    Set walletSet = WalletAction.f;
                    // WalletActionSupplier's id 0 returns the application, while this branch
                    // returns the platform.
                    return Airship.getPlatform();
                }
            default:
                return SwiftlySelleLioViewState.Content.Complete.c();
        }
    }
}
