/*
 * Re-runs ForceUpdateScreen with the view state and the confirm and skip callbacks captured at
 * construction, so the screen can be drawn again from a Composer alone. Of invoke's two arguments
 * only the Composer is used, and the flags passed on are derived from the stored changed value.
 */
package app.forceupdate.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateScreenKt;
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForceUpdateScreenLambda implements Function2 {
    public final ForceUpdateViewState viewState;
    public final Function0 onConfirm;
    public final Function0 onSkip;
    public final int changed;

    public ForceUpdateScreenLambda(ForceUpdateViewState viewState, Function0 confirm, Function0 skip, int changed) {
        this.viewState = viewState;
        this.onConfirm = confirm;
        this.onSkip = skip;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        // Sets the lowest bit of the stored flags before adjustment; for example, a stored 6
        // becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ForceUpdateScreenKt.ForceUpdateScreen(viewState, onConfirm, onSkip, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
