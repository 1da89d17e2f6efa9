/*
 * Runs one of two callbacks by kind. Kind 0 reports an Instacart marketplace link-out to the cart
 * view model, and any other kind detaches an activity listener from a GlobalActivityMonitor.
 */
package app.presentation.lambdas;

import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent$DidClickMarketplaceLinkOut;
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel;
import com.caltano.platform.framework.config.CartRedirectButton;
import com.caltano.platform.framework.config.CartRedirectButton$Instacart;
import com.urbanairship.app.GlobalActivityMonitor;
import com.urbanairship.permission.PermissionsManagerKt$resumedActivities$1$listener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedirectListenerRemovalLambda implements Function0 {
    /**
     * For kind 0, monitor holds a DefaultCartViewModel and listener an Instacart
     * CartRedirectButton. For other kinds they hold the monitor and the listener to remove.
     */
    public final Object listener;
    public final Object monitor;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                ((DefaultCartViewModel) this.monitor).handleExternalEvent(new CartExternalEvent$DidClickMarketplaceLinkOut(((CartRedirectButton$Instacart) ((CartRedirectButton) this.listener)).url));
                return Unit.INSTANCE;
            }
            default -> {
                ((GlobalActivityMonitor) this.monitor).removeActivityListener((PermissionsManagerKt$resumedActivities$1$listener$1) this.listener);
                return Unit.INSTANCE;
            }
        }
    }

        /**
         * Argument order is kind, monitor, listener; swapping the last two makes the casts in
         * invoke fail.
         */
        public RedirectListenerRemovalLambda(int kind, Object monitor, Object listener) {
        this.kind = kind;
        this.monitor = monitor;
        this.listener = listener;
    }
}
