/*
 * Bundles three zero-argument producers into one Function0, selected by the int given at
 * construction. Variant 0 returns the count badge view state serializer and 1 the camera
 * permission intent serializer. Any other value returns the cashback balance status click event
 * serializer.
 */
package app.core;

import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionIntent;
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CountBadgeCameraIntentSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public CountBadgeCameraIntentSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyCountBadgeViewState.createSerializer();
            case 1:
                return CameraPermissionIntent.createSerializer();
            // No variant is rejected: anything but 0 or 1 returns this serializer.
            default:
                return BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryCashbackBalanceStatus.createSerializer();
        }
    }
}
