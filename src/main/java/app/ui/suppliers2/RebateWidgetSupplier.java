/*
 * The id chosen at construction selects which static call each invoke returns. Id 0 calls
 * RebatesWidgetExternalEvent, id 1 calls SwiftlyBalanceCoreStyle.Collapsed, and any other id calls
 * SwiftlyTextInputViewState.PhoneDefault.
 */
package app.ui.suppliers2;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class RebateWidgetSupplier implements Function0 {
    public final int id;

    public RebateWidgetSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return RebatesWidgetExternalEvent.a();
            case 1:
                return SwiftlyBalanceCoreStyle.Collapsed.d();
            default:
                // Any id outside 0 and 1 ends up here rather than failing the switch.
                return SwiftlyTextInputViewState.PhoneDefault.d();
        }
    }
}
