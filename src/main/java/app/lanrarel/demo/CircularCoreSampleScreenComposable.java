/*
 * Wraps the circular core sample screen, reached through DebugUtils, as a Compose function of a
 * Composer and an Integer that returns Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.util.DebugUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularCoreSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags built from 1 come before the composer. The Integer argument is read only for
        // its cast.
        DebugUtils.SwiftlyCircularCoreSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
