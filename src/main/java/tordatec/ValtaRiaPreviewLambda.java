/*
 * Draws SwiftlyValtaRiaScreen with no captured data. It passes null as the first argument and a
 * further int 1 after the flags from updateChangedFlags(1), and returns Unit.
 */
package tordatec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.valtaria.compose.SwiftlyValtaRiaScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValtaRiaPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        SwiftlyValtaRiaScreenKt.SwiftlyValtaRiaScreen(null, composer, RecomposeScopeImplKt.updateChangedFlags(1), 1);
        return Unit.INSTANCE;
    }
}
