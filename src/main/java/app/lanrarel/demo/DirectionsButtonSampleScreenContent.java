/*
 * Replays the directions button sample screen, passing the composer first and a changed word of 1,
 * adjusted by updateChangedFlags, second. The integer argument is unboxed and dropped.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyDirectionsButtonSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DirectionsButtonSampleScreenContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        SwiftlyDirectionsButtonSampleScreenKt.SwiftlyDirectionsButtonSampleScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
