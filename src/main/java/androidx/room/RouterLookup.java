/*
 * Evaluates one of two suppliers chosen by the kind code. Kind 0 reports a Boolean read from an
 * InvalidationTracker. Any other kind fetches the BaseNavigationRouter bound under
 * firstRouterQualifier from a Koin Scope.
 */
package androidx.room;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RouterLookup implements Function0 {
    public final int kind;
    public final Object target;

    public RouterLookup(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                InvalidationTracker invalidationTracker = (InvalidationTracker) obj;
                // True when field a is not in compatibility mode, and also when it is but
                // isOpenInternal reports true. Only compatibility mode together with
                // isOpenInternal false yields false.
                return Boolean.valueOf(!invalidationTracker.a.inCompatibilityMode() || invalidationTracker.a.isOpenInternal$room_runtime());
            default:
                Scope scope = (Scope) obj;
                StringQualifier qualifier = QualifiersKt.firstRouterQualifier;
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
