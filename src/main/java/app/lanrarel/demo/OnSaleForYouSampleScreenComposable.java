/*
 * Wraps the on-sale-for-you sample screen as a Compose function of a Composer and an Integer,
 * returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyOnSaleForYouSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnSaleForYouSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags from updateChangedFlags(1) precede the composer. The Integer argument is only
        // null-checked through its cast.
        SwiftlyOnSaleForYouSampleScreenKt.SwiftlyOnSaleForYouSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
