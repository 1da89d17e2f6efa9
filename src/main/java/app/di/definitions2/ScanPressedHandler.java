/*
 * Holds three no-argument bodies behind one Function0, picked by id. Id 0 resolves the
 * BaseNavigationRouter under scanRouterQualifier from a captured Koin Scope. Id 1 sends the
 * OnScanPressed intent to a captured AndroidCompleteShopperAccountViewModel. Any other id resets a
 * captured MutableState to null.
 */
package app.di.definitions2;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent$OnScanPressed;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScanPressedHandler implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int id;
    public final Object captured;

    public ScanPressedHandler(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.captured;
        // Only id 0 returns the router; the other two bodies run for their side effect and fall
        // through to return Unit, and captured must have the type its branch casts to.
        switch (i) {
            case 0:
                return (BaseNavigationRouter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.scanRouterQualifier, null);
            case 1:
                ((AndroidCompleteShopperAccountViewModel) obj).onIntent(CompleteShopperAccountIntent$OnScanPressed.INSTANCE);
                break;
            default:
                ((MutableState) obj).setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
