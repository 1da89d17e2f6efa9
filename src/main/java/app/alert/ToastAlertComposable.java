/*
 * Composable restart callback that re-runs the toast alert for its captured view state with the
 * default modifier.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.alert.ToastAlertKt;
import com.caltano.platform.ui.componentCore.ToastAlertViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastAlertComposable implements Function2 {
    public final ToastAlertViewState viewState;

    public ToastAlertComposable(ToastAlertViewState viewState, int pad) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // No changed flags were captured, so only the force bit is set; the trailing 0 passed to
        // ToastAlert is a default-parameter mask with no bits set.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The toast's modifier, which this restart did not capture, is the default one.
        ToastAlertKt.ToastAlert(this.viewState, Modifier.Companion, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
