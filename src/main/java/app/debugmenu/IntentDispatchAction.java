/*
 * Sends one fixed MVI intent to a view model when invoked, choosing it by kind: 0 sends the
 * crash-app debug intent to a DebugToolsViewModel, and any other value sends a back-press intent
 * to a DefaultViewAllProductsViewModel.
 */
package app.debugmenu;

import com.caltano.platform.feature.debugmenu.presentation.DebugToolsIntent$OnCrashApp;
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel;
import com.caltano.platform.flyers.presentation.allproducts.DefaultViewAllProductsViewModel;
import com.caltano.platform.framework.mvi.BaseMviModel;
import com.caltano.platform.framework.mvi.CommonIntent$OnBackPressed;
import com.caltano.platform.framework.mvi.MviViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentDispatchAction implements Function0 {
    /**
     * Must match the runtime type of target; for example kind 0 paired with a
     * DefaultViewAllProductsViewModel fails the cast in invoke with a ClassCastException.
     */
    public final int kind;
    public final MviViewModel target;

    public IntentDispatchAction(MviViewModel mviViewModel, int kind) {
        this.kind = kind;
        this.target = mviViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BaseMviModel) (DebugToolsViewModel) this.target).onIntent(DebugToolsIntent$OnCrashApp.INSTANCE);
                return Unit.INSTANCE;
            default:
                CommonIntent$OnBackPressed onBackPressed = CommonIntent$OnBackPressed.INSTANCE;
                ((DefaultViewAllProductsViewModel) this.target).onIntent(onBackPressed);
                return Unit.INSTANCE;
        }
    }
}
