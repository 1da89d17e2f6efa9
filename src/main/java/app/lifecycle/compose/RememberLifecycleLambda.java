/*
 * Captures a navigation router, an MVI view-model wrapper, arguments, a lifecycle owner and a
 * change mask. When called with a Composer, it runs LifecycleKt.RememberLifecycle again with
 * exactly those values and returns Unit.
 */
package app.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.android.LifecycleKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RememberLifecycleLambda implements Function2 {
    public final BaseNavigationRouter router;
    public final MviViewModelWrapper viewModelWrapper;
    public final Arguments arguments;
    public final LifecycleOwner lifecycleOwner;
    /**
     * This is the change mask from the original call. invoke derives the flags for the repeated
     * call from it.
     */
    public final int changed;

    public RememberLifecycleLambda(BaseNavigationRouter baseNavigationRouter, MviViewModelWrapper mviViewModelWrapper, Arguments arguments, LifecycleOwner lifecycleOwner, int i) {
        this.router = baseNavigationRouter;
        this.viewModelWrapper = mviViewModelWrapper;
        this.arguments = arguments;
        this.lifecycleOwner = lifecycleOwner;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 tells Compose that this call is forced. For example, a stored 0 becomes 1,
        // which updateChangedFlags then rewrites for the repeated call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The four captured values are passed in their stored order, with the Composer and flags
        // last, matching the RememberLifecycle parameter order.
        LifecycleKt.RememberLifecycle(this.router, this.viewModelWrapper, this.arguments, this.lifecycleOwner, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
