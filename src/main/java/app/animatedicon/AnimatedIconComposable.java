/*
 * Composable restart callback that re-runs the animated icon with the view state, modifier and
 * changed flags it captured, so Compose can recompose that group alone.
 */
package app.animatedicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.animatedicon.SwiftlyAnimatedIconKt;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedIconComposable implements Function2 {
    public final SwiftlyAnimatedIconViewState state;
    public final Modifier modifier;
    public final int changed;

    public AnimatedIconComposable(
        SwiftlyAnimatedIconViewState state,
        Modifier modifier,
        int changed
    ) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Adds the force bit to the captured flags, for example captured flags 6 become 7, before
        // updateChangedFlags adjusts the per-parameter bits.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwiftlyAnimatedIconKt.SwiftlyAnimatedIcon(this.state, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
