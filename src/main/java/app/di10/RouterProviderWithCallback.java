/*
 * Wraps one captured object in a no-argument function whose behaviour the variant selects: variant
 * 0 looks up the secondary navigation router in a Koin scope, and any other variant runs a
 * captured callback and returns Unit. Callers must pair each variant with the matching captured
 * type, as each branch casts it.
 */
package app.di10;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RouterProviderWithCallback implements Function0 {
    // 0 resolves a router from the captured scope, otherwise runs the captured callback
    public final int variant;
    /**
     * A Koin Scope for variant 0, otherwise a Function0 callback or null.
     */
    public final Object captured;

    public RouterProviderWithCallback(Object captured, int variant) {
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
                StringQualifier stringQualifier = QualifiersKt.secondaryRouterQualifier;
                // The secondary qualifier selects a different binding of the same router class
                // from the one the primary qualifier selects.
                return (BaseNavigationRouter) single.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), stringQualifier, null);
            default:
                Function0 function0 = (Function0) captured;
                // A null callback is skipped without error.
                if (function0 != null) {
                    function0.invoke();
                }
                // Whatever the callback returned is dropped, so this branch always yields Unit.
                return Unit.INSTANCE;
        }
    }
}
