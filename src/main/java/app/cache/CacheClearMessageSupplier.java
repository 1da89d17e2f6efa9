/*
 * Id 0 returns a fixed failure message about clearing expired cache items. Id 1 and every other id
 * delegate to static calls on SwiftlySelleLioViewState.Content.Disabled and BraleVo.
 */
package app.cache;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVo;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.jvm.functions.Function0;

public final class CacheClearMessageSupplier implements Function0 {
    public final int id;

    public CacheClearMessageSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return "Failed to clear expired cache items";
            case 1:
                return SwiftlySelleLioViewState.Content.Disabled.c();
            default:
                // Any id above 1, or any negative id, returns this result.
                return BraleVo.c();
        }
    }
}
