/*
 * Composable lambda that calls SwiftlyHeadline again with the captured state, modifier and default
 * mask and returns Unit. Compose calls it with a Composer and a non-null Integer, and the Integer
 * is only unboxed.
 */
package app.di.loyalty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadlineRenderer implements Function2 {
    public final SwiftlyHeadlineViewState state;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public HeadlineRenderer(SwiftlyHeadlineViewState state, Modifier modifier, int changed, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before updateChangedFlags, so a stored changed of 4 is passed
        // on as updateChangedFlags(5). defaultFlags goes through untouched as the
        // default-parameter mask.
        SwiftlyHeadlineKt.SwiftlyHeadline(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
