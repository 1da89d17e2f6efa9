/*
 * Runs one of three actions chosen by the kind code against the stored target. Kind 0 runs a
 * Runnable and returns Unit. Kind 1 resolves a BaseNavigationRouter from a Koin Scope under
 * thirdRouterQualifier. Any other kind builds a status message for an embedded view id.
 */
package androidx.room;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.embedded.EmbeddedViewManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class EmbeddedViewTask implements Function0 {
    public final int kind;
    public final Object target;

    public EmbeddedViewTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Runnable) obj).run();
                return Unit.INSTANCE;
            case 1:
                Scope scope = (Scope) obj;
                StringQualifier qualifier = QualifiersKt.thirdRouterQualifier;
                // Koin looks the router up by Kotlin class plus qualifier, with null parameters.
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
            default:
                String viewId = (String) obj;
                List pending = (List) EmbeddedViewManager.b.get(viewId);
                // When the lookup in EmbeddedViewManager.b finds no list, the count prints as
                // "null", e.g. "Embedded view 'x' has null pending"; a list of 2 gives "has 2
                // pending".
                return "Embedded view '" + viewId + "' has "
                        + String.valueOf(pending != null ? Integer.valueOf(pending.size()) : null) + " pending";
        }
    }
}
