/*
 * Wraps the product core sample screen as a two-argument Compose function over a Composer and an
 * Integer, returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyProductCoreSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCoreSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags from updateChangedFlags(1) come before the composer. The Integer argument is
        // ignored after its cast.
        SwiftlyProductCoreSampleScreenKt.SwiftlyProductCoreSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
