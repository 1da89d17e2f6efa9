/*
 * Composable restart callback that re-runs the in-content alert with the view state, action
 * callback and flags captured when the group was first composed. Compose calls invoke with a
 * composer and an integer that is only cast.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlertKt;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InContentAlertComposable implements Function2 {
    public final InContentAlertViewState viewState;
    public final Function0 onAction;
    public final int changed;
    /**
     * Default-parameter mask, passed through unchanged as the alert's last argument.
     */
    public final int flags;

    public InContentAlertComposable(
        InContentAlertViewState viewState,
        Function0 onAction,
        int changed,
        int flags
    ) {
        this.viewState = viewState;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the force bit on the captured changed flags, so the restarted alert
        // recomposes; updateChangedFlags then adjusts the remaining bits for the new call.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The alert's modifier, which this restart did not capture, is the default one.
        InContentAlertKt.InContentAlert(
            this.viewState,
            Modifier.Companion,
            this.onAction,
            composer,
            changed,
            this.flags
        );
        return Unit.INSTANCE;
    }
}
