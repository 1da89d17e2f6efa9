/*
 * Evaluates one of three suppliers chosen by the kind code. Kind 0 returns Unit and does nothing.
 * Kind 1 fetches the BaseNavigationRouter bound under secondRouterQualifier from a Koin Scope. Any
 * other kind returns the result of AirshipEmbeddedView.d applied to the view.
 */
package androidx.room;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.embedded.AirshipEmbeddedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RouterResolver implements Function0 {
    public final int kind;
    public final Object target;

    public RouterResolver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Scope scope = (Scope) obj;
                StringQualifier qualifier = QualifiersKt.secondRouterQualifier;
                // The cast only narrows the static type; a binding of another type would fail here
                // with a ClassCastException.
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
            default:
                return AirshipEmbeddedView.d((AirshipEmbeddedView) obj);
        }
    }
}
