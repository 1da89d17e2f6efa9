/*
 * Wraps the decorator sample screen as a Compose function taking a Composer and an Integer, always
 * returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyDecoratorSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecoratorSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are built from 1 and passed before the composer. The Integer argument is only
        // cast.
        SwiftlyDecoratorSampleScreenKt.SwiftlyDecoratorSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
