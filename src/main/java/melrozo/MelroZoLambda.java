/*
 * Keeps the inputs of SwiftlyMelroZo so that a later call with only a Composer can draw the
 * component again. Unlike the list, text and member card lambdas in this package, it keeps no
 * flags of its own. The flags passed on are always those that updateChangedFlags derives from the
 * constant 1, whatever changed value was given, and invoke returns Unit.
 */
package melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoKt;
import com.caltano.platform.ui.componentCore.SwiftlyMelroZoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes SwiftlyMelroZo with the captured view state and modifier.
 */
public final class MelroZoLambda implements Function2 {
    public final SwiftlyMelroZoViewState viewState;
    public final Modifier modifier;

    public MelroZoLambda(SwiftlyMelroZoViewState viewState, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyMelroZoKt.SwiftlyMelroZo(viewState, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
