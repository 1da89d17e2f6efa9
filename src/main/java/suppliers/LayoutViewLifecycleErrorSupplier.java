/*
 * Returns, by construction index, a fixed message that the layout view's host Activity must
 * implement LifecycleOwner, or the createSerializer result for rebate fetch mode, unavailable
 * decorator style, or clipped coupon content. Each invoke calls the chosen factory again.
 */
package suppliers;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode;
import com.urbanairship.android.layout.ui.ThomasLayoutViewFactory;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// Supplies one of several lazily created values, picked by index.
public final class LayoutViewLifecycleErrorSupplier implements Function0 {
    /**
     * Index 0 gives the message, 1 and 2 the fetch mode and unavailable style; every other value,
     * negatives included, gives the clipped coupon factory's result.
     */
    public final int index;

    public LayoutViewLifecycleErrorSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: 
            {
                MutableStateFlow mutableStateFlow = ThomasLayoutViewFactory.a;
                return "SimpleLayoutView must be hosted by an Activity that implements LifecycleOwner!";
            }
            case 1: 
            {
                return RebatesListDataFetchMode.createSerializer();
            }
            case 2: 
            {
                return SwiftlyDecoratorStyle.Unavailable.createSerializer();
            }
            default: 
            {
                return SwiftlyVCouponCardViewState.Content.Clipped.createSerializer();
            }
        }
    }
}
