/*
 * Returns WaysToShop.a() when classId is 0, SwiftlyCashbackHistoryRowViewState.g() when it is 1,
 * and SwiftlyTextViewState.b() for every other id, evaluated afresh on each invoke.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.WaysToShop;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function0;

public final class WaysToShopSupplier implements Function0 {
    public final int classId;

    public WaysToShopSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // An id such as -1 or 5 skips both cases and reaches the return after the switch.
        switch (this.classId) {
            case 0:
            return WaysToShop.a();

            case 1:
            return SwiftlyCashbackHistoryRowViewState.g();

            default:
            break;
        }
        return SwiftlyTextViewState.b();
    }
}
