/*
 * Re-runs the loading view with the stored modifier, color and changed flags. It ignores the
 * changed value it is called with and takes only the composer from the call.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.framework.compose.views.SwiftlyLoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingViewComposable implements Function2 {
    public final long color;
    /**
     * The flags from the original call, replayed on each invocation.
     */
    public final int changed;
    public final Modifier modifier;

    public LoadingViewComposable(Modifier modifier, long color, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit that the other bodies here read as changed & 1, so the
        // re-run call does not skip; the arguments follow the callee's order of flags, color,
        // composer, modifier.
        SwiftlyLoadingViewKt.SwiftlyLoadingView_RPmYEkk(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
