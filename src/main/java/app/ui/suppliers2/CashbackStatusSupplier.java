/*
 * Three-way supplier keyed by the id fixed at construction. Id 0 goes to
 * RebatesWidgetExternalEvent.DidClickCashbackBalanceStatus, id 1 to
 * SwiftlyBalanceCoreStyle.Expanded, and any other id to SwiftlyTextInputViewState.PhoneDefault.
 */
package app.ui.suppliers2;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CashbackStatusSupplier implements Function0 {
    public final int id;

    public CashbackStatusSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return RebatesWidgetExternalEvent.DidClickCashbackBalanceStatus.b();
            case 1:
                return SwiftlyBalanceCoreStyle.Expanded.d();
            default:
                // Every id except 0 and 1 falls through to this default.
                return SwiftlyTextInputViewState.PhoneDefault.e();
        }
    }
}
