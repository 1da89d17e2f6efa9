/*
 * Works like the primary icon lambda but routes to renderHeadlineIconSecondary: given a Composer
 * and a non-null Integer, it returns that render call's result for the captured flags and icon
 * state.
 */
package app.di.loyalty;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;

import kotlin.jvm.functions.Function2;

public final class HeadlineIconSecondaryRenderer implements Function2 {
    public final SwiftlyIconViewState state;
    public final int changed;

    public HeadlineIconSecondaryRenderer(SwiftlyIconViewState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyHeadlineKt.renderHeadlineIconSecondary(this.changed, it, this.state);
    }
}
