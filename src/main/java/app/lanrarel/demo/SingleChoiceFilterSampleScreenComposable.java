/*
 * Wraps the single choice filter sample screen as a Compose function of a Composer and an Integer,
 * returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlySingleChoiceFilterSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleChoiceFilterSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags from updateChangedFlags(1) go before the composer. The Integer argument is
        // used for nothing beyond its cast.
        SwiftlySingleChoiceFilterSampleScreenKt.SwiftlySingleChoiceFilterSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
