/*
 * Wraps two no-argument bodies behind one Function0, picked by id: id 0 looks up the
 * BaseNavigationRouter bound under clearStateRouterQualifier in the Koin Scope held in captured,
 * and any other id resets a captured MutableState to null and returns Unit.
 */
package app.di.definitions2;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ClearStateHandler implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int id;
    public final Object captured;

    public ClearStateHandler(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.captured;
        // captured must match the branch, a Scope for id 0 and a MutableState otherwise, or the
        // cast throws ClassCastException.
        switch (i) {
            case 0:
                return (BaseNavigationRouter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.clearStateRouterQualifier, null);
            default:
                ((MutableState) obj).setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
