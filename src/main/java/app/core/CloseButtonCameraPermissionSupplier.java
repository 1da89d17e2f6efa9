/*
 * Bundles three zero-argument producers into one Function0. The int fixed at construction picks
 * which serializer invoke() returns on every call. Variant 0 gives the close-button view state
 * serializer and 1 gives the camera permission event serializer. Any other value gives the cashout
 * click event serializer.
 */
package app.core;

import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CloseButtonCameraPermissionSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public CloseButtonCameraPermissionSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyCloseButtonViewState.createSerializer();
            case 1:
                return CameraPermissionExternalEvent.createSerializer();
            // Catches every variant other than 0 and 1, including negatives, so no value is
            // rejected.
            default:
                return BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryBalanceCashout.createSerializer();
        }
    }
}
