/*
 * Wraps the sort options sample screen as a two-argument Compose function over a Composer and an
 * Integer, returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlySortOptionsSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortOptionsSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags built from 1 precede the composer. The Integer argument is only cast, never
        // read for its value.
        SwiftlySortOptionsSampleScreenKt.SwiftlySortOptionsSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
