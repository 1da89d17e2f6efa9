/*
 * Renders the vertical list sample screen for the given Composer; the incoming Integer is unboxed,
 * and updateChangedFlags(1) provides the flags passed to the screen instead.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwifltyVerticalListSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalListSampleScreenContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwifltyVerticalListSampleScreenKt.SwiftlyVerticalListSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
