/*
 * Logs a CashbackDetailsShare analytics event through the view model's analytics event logger each
 * time it is invoked. The event is built from the captured state's coupon id and the
 * briveTecPageId entry of its extras.
 */
package app.coupons.lambdas;

import com.caltano.platform.framework.log.CashbackDetailsShare;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState;
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambda wrapper for cashback share logging.
 */
public final class CashbackShareLogger implements Function0 {
    public final DefaultCouponDetailsViewModel viewModel;
    public final CouponDetailsModelState state;

    /**
     * The event is always built from the state object passed here, even if the view model later
     * holds a different state object.
     */
    public CashbackShareLogger(DefaultCouponDetailsViewModel vm, CouponDetailsModelState state) {
        this.viewModel = vm;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // A non-String value under briveTecPageId throws ClassCastException.
        viewModel.analytics.eventLogger.logEvent(new CashbackDetailsShare(state.couponId, (String) state.extras.get("briveTecPageId")));
        return Unit.INSTANCE;
    }
}
