/*
 * Returns, by construction index, a fixed message that embedded views need an Activity
 * implementing LifecycleOwner, or a factory result for rebate list elements, aisle decorator
 * style, the camera system-preference request, or the balance summary composite view state.
 */
package suppliers;

import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionIntent;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeViewState;

import kotlin.jvm.functions.Function0;

// Supplies one of several lazily created values, picked by index.
public final class LifecycleErrorSupplier implements Function0 {
    /**
     * Index 1 uses createElementSerializer rather than createSerializer; indexes above 3 or below
     * 0 fall to the balance summary view state factory.
     */
    public final int index;

    public LifecycleErrorSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: 
            {
                return "Airship Embedded Views must be hosted by an Activity that implements LifecycleOwner!";
            }
            case 1: 
            {
                return RebatesListArguments.All.createElementSerializer();
            }
            case 2: 
            {
                return SwiftlyDecoratorStyle.Aisle.createSerializer();
            }
            case 3: 
            {
                return CameraPermissionIntent.OnSystemPreferenceRequest.createSerializer();
            }
            default: 
            {
                return BalanceSummaryWidgetCompositeViewState.createSerializer();
            }
        }
    }
}
