/*
 * Composable restart callback that re-runs the alert with its captured view state and its two
 * action callbacks, passed in order primary then secondary.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.alert.SwiftlyAlertKt;
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwiftlyAlertComposable implements Function2 {
    public final SwiftlyAlertViewState viewState;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changed;

    public SwiftlyAlertComposable(
        SwiftlyAlertViewState viewState,
        Function0 onPrimary,
        Function0 onSecondary,
        int changed
    ) {
        this.viewState = viewState;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the force bit, value 1, on the captured changed flags, so the restarted alert
        // recomposes with the same inputs.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwiftlyAlertKt.SwiftlyAlert(
            this.viewState,
            this.onPrimary,
            this.onSecondary,
            composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
