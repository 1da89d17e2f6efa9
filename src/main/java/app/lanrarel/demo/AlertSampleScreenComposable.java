/*
 * Wraps the alert sample screen as a two-argument Compose function over a Composer and an Integer,
 * returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyAlertSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer goes first here. The incoming Integer is not used after its cast, and
        // updateChangedFlags(1) supplies the flags.
        SwiftlyAlertSampleScreenKt.SwiftlyAlertSampleScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
