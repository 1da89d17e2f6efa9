/*
 * Maps kind to one of four static factories. Kind 0 gives a telemetry event, 1 the cashback
 * balance status click event, 2 the expanded balance style, and any other kind the default phone
 * input state.
 */
package app.ui.suppliers;

import com.caltano.platform.swiftlyservice.telemetry.model.TelemetryEvent;
import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class EventConfigSupplier implements Function0 {
    public final int kind;

    public EventConfigSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // The range is not checked, so kind 3 and kind 40 both return the default phone input
        // state.
        switch (this.kind) {
            case 0:
                return TelemetryEvent.a();
            case 1:
                return RebatesWidgetExternalEvent.DidClickCashbackBalanceStatusV2.b();
            case 2:
                return SwiftlyBalanceCoreStyle.Expanded.e();
            default:
                return SwiftlyTextInputViewState.PhoneDefault.c();
        }
    }
}
