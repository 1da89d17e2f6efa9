/*
 * Supplies a value through Function0 whose branch depends on the variant: variant 0 resolves the
 * primary navigation router from a Koin scope on each call, and any other variant formats a log
 * message about a remote data source. Each branch casts the captured object to the type it needs,
 * so the object must match the variant.
 */
package app.di10;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RouterProvider implements Function0 {
    // 0 resolves a router from the captured scope, otherwise builds a log message
    public final int variant;
    /**
     * Holds a Koin Scope for variant 0 and a RemoteDataSource otherwise; a mismatched type throws
     * ClassCastException when invoke runs.
     */
    public final Object captured;

    public RouterProvider(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                Scope single = (Scope) captured;
                StringQualifier stringQualifier = QualifiersKt.primaryRouterQualifier;
                // The lookup is keyed by the router's Kotlin class and the primary qualifier, with
                // no parameters.
                return (BaseNavigationRouter) single.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), stringQualifier, null);
            default:
                // Concatenation uses the source's toString, and a null source gives the text null
                // instead of an exception.
                return "Up to date, skipping for source " + ((RemoteDataSource) captured);
        }
    }
}
