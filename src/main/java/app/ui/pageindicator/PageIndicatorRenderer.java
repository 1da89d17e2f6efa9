/*
 * Re-runs the page indicator composable with the view state, modifier, changed mask and flags
 * saved in the constructor, so the Compose runtime can call it again with a new Composer.
 */
package app.ui.pageindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicatorKt;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageIndicatorRenderer implements Function2 {
    public final SwiftlyPageIndicatorViewState viewState;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public PageIndicatorRenderer(SwiftlyPageIndicatorViewState viewState, Modifier modifier, int changed, int flags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object val, Object val2) {
        Composer resolvedComposer = (Composer) val;
        ((Integer) val2).intValue();
        // Only the lowest bit is added to the saved changed mask before updateChangedFlags, asking
        // for a forced run; the flags value is forwarded exactly as it was given.
        SwiftlyPageIndicatorKt.SwiftlyPageIndicator(this.viewState, this.modifier, resolvedComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
