/*
 * Takes a Boolean argument, wraps it in a CouponStateChange and passes that to the captured view
 * model's updateState, returning Unit.
 */
package app.coupons.lambdas;

import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponStateUpdater implements Function1 {
    public final DefaultCouponDetailsViewModel viewModel;

    public CouponStateUpdater(DefaultCouponDetailsViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public Object invoke(Object arg) {
        // A null or non-Boolean argument fails at the cast or the unboxing before updateState is
        // reached.
        viewModel.updateState(new CouponStateChange(((Boolean) arg).booleanValue()));
        return Unit.INSTANCE;
    }
}
