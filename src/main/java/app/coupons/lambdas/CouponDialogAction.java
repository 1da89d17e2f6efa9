/*
 * Runs one of two actions on the captured data, picked by actionType. With 0, data is the coupon
 * details view model: a store selector press is reported to it and then its dialog is dismissed.
 * With any other value, data is an AutomationSchedule and a formatted failure message for it is
 * returned instead of Unit.
 */
package app.coupons.lambdas;

import app.logging.LogMessageFormatter;

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsExternalEvent$DidPressStoreSelector;
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel;
import com.urbanairship.automation.AutomationSchedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Either forwards a store selector press from the coupon details dialog,
 * or builds the message for a failed deferred schedule result.
 */
public final class CouponDialogAction implements Function0 {
    public final int actionType;
    public final Object data;

    public CouponDialogAction(Object data, int actionType) {
        this.actionType = actionType;
        this.data = data;
    }

    @Override
    public Object invoke() {
        switch (actionType) {
            case 0:
                // data must be a DefaultCouponDetailsViewModel on this branch, or the cast throws
                // ClassCastException.
                DefaultCouponDetailsViewModel vm = ((DefaultCouponDetailsViewModel) data);
                vm.handleExternalEvent(CouponDetailsExternalEvent$DidPressStoreSelector.INSTANCE);
                vm.dismissDialog();
                return Unit.INSTANCE;
            default:
                // Passes the prefix and field a of the schedule to LogMessageFormatter.format and
                // returns its result as is.
                return LogMessageFormatter.format("Failed to get result for deferred ", ((AutomationSchedule) data).a);
        }
    }
}
