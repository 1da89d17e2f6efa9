/*
 * Serves as one no-argument factory for four different objects, selected by the kind fixed at
 * construction. Kind 0 looks up a SwiftlyStringProvider in the global Koin container. Kinds 1 and
 * 2 build an alternate close button view state and a vertical coupon card state. Every other kind
 * builds a balance summary external event.
 */
package app.wrappers;

import com.caltano.platform.resources.SwiftlyStringProvider;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class StringProviderFactory implements Function0 {
    public final int kind;

    public StringProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Resolves the string provider from the global Koin container.
                Koin koin = GlobalContext.b;
                // Koin must already be started before kind 0 is invoked; the null check turns an
                // unstarted container into an IllegalStateException instead of a
                // NullPointerException.
                if (koin != null) {
                    // The lookup is keyed only by the provider's Kotlin class, with no qualifier
                    // and no parameters.
                    return koin.a.d.get(null, Reflection.getOrCreateKotlinClass(SwiftlyStringProvider.class), null);
                }
                throw new IllegalStateException("KoinApplication has not been started");
            case 1:
                return SwiftlyCloseButtonViewState.createAlternateInstance();
            case 2:
                return SwiftlyVCouponCardViewState.createInstance();
            // Any kind other than 0, 1 or 2 lands here.
            default:
                return BalanceSummaryWidgetCompositeExternalEvent.createInstance();
        }
    }
}
