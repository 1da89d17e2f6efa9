/*
 * Wraps the count badge sample screen as a two-argument Compose function over a Composer and an
 * Integer, returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCountBadgeSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountBadgeSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer comes first and updateChangedFlags(1) second. The Integer argument is
        // checked only by its cast.
        SwiftlyCountBadgeSampleScreenKt.SwiftlyCountBadgeSampleScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
