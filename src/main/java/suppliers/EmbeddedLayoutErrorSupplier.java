/*
 * Returns, by construction index, either a fixed error message about embedded layouts or one of
 * four createSerializer results for rebates, decorator style, coupon card content and balance
 * summary state. Nothing is kept between calls: each invoke makes a fresh call to the chosen
 * factory.
 */
package suppliers;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

// Supplies one of several lazily created values, picked by index.
public final class EmbeddedLayoutErrorSupplier implements Function0 {
    /**
     * Index 0 selects the message, 1 to 3 the named factories, and any other value, negatives
     * included, the balance summary factory.
     */
    public final int index;

    public EmbeddedLayoutErrorSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: 
            {
                return "EmbeddedLayout requires an EmbeddedPresentation!";
            }
            case 1: 
            {
                return RebatesListArguments.All.createSerializer();
            }
            case 2: 
            {
                return SwiftlyDecoratorStyle.AvailableAtYourStore.createSerializer();
            }
            case 3: 
            {
                return SwiftlyVCouponCardViewState.Content.Available.createSerializer();
            }
            default: 
            {
                return BalanceSummaryWidgetContentState.createSerializer();
            }
        }
    }
}
