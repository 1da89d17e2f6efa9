/*
 * Three unrelated actions are packed into one Function0, chosen by kind: resolve the navigation
 * router from a Koin scope, send a back press to the coupon details view model, or build an
 * automation DAO. The target object must match the kind, since each branch casts it to a different
 * type.
 */
package app.bootstrap;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel;
import com.urbanairship.automation.engine.AutomationDao_Impl;
import com.urbanairship.automation.engine.AutomationStore_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Resolves the navigation router (kind 0), sends a back press to the coupon details view model
 * (kind 1) or creates the automation DAO (other kinds).
 */
public final class DispatchThunk implements Function0<Object> {

    /**
     * 0 and 1 pick their own branches; 2 and every other value, negative ones included, build the
     * DAO.
     */
    public final int kind;
    /**
     * A target of the wrong type for the kind fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    public DispatchThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Koin lookup keyed by the router class and the navigation qualifier, with no
                // injection parameters.
                return ((Scope) target).get(
                        Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class),
                        QualifiersKt.navigationRouterQualifier,
                        null
                );
            case 1:
                ((DefaultCouponDetailsViewModel) target).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                // Unit is returned so the no-value branch still fits the Object return type.
                return Unit.INSTANCE;
            case 2:
            default:
                // Builds a new DAO on each call, with nothing cached between calls.
                return new AutomationDao_Impl((AutomationStore_Impl) target);
        }
    }
}
