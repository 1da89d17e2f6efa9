/*
 * Wraps the pips sample screen as a Compose function taking a Composer and an Integer, always
 * returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyPipsSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipsSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags built from 1 are passed before the composer. The Integer argument is read only
        // for its cast.
        SwiftlyPipsSampleScreenKt.SwiftlyPipsSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
