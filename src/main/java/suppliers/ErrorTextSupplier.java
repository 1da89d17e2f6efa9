/*
 * Returns, by construction index, either a fixed message that embedded views need a hosting
 * Activity or the result of one of four factories for rebates, decorator styles, camera permission
 * requests and balance summary intents. Case 1 calls createChildSerializer instead of
 * createSerializer.
 */
package suppliers;

import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionIntent;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeIntent;

import kotlin.jvm.functions.Function0;

// Supplies one of several lazily created values, picked by index.
public final class ErrorTextSupplier implements Function0 {
    /**
     * Values outside 0 to 3, negatives included, fall to the default and give the balance summary
     * intent factory's result.
     */
    public final int index;

    public ErrorTextSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: 
            {
                return "Airship Embedded Views must be hosted by an Activity! Current Activity is null.";
            }
            case 1: 
            {
                return RebatesListArguments.All.createChildSerializer();
            }
            case 2: 
            {
                return SwiftlyDecoratorStyle.createSerializer();
            }
            case 3: 
            {
                return CameraPermissionIntent.OnPermissionRequest.createSerializer();
            }
            default: 
            {
                return BalanceSummaryWidgetCompositeIntent.createSerializer();
            }
        }
    }
}
