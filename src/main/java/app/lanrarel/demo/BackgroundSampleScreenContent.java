/*
 * Replays the background sample screen with a changed word of 1 passed through updateChangedFlags,
 * taking the composer from the first argument. The second argument is cast to Integer and
 * discarded, so any non-Integer value throws ClassCastException.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyBackgroundSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundSampleScreenContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        SwiftlyBackgroundSampleScreenKt.SwiftlyBackgroundSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
