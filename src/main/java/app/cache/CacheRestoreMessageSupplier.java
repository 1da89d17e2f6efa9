/*
 * Id 0 returns a fixed failure message about restoring cached data. Every other id returns a
 * static call on SwiftlySelleLioViewState.Content.Complete.
 */
package app.cache;

import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.jvm.functions.Function0;

public final class CacheRestoreMessageSupplier implements Function0 {
    public final int id;

    public CacheRestoreMessageSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return "Failed to restore data from cache";
            default:
                return SwiftlySelleLioViewState.Content.Complete.f();
        }
    }
}
