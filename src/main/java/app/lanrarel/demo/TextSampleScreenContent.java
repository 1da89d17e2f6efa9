/*
 * Replays the text sample screen, passing the composer and a changed word of 1 adjusted by
 * updateChangedFlags. The second argument must be an Integer, and its value is dropped.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyTextSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSampleScreenContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        SwiftlyTextSampleScreenKt.SwiftlyTextSampleScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
