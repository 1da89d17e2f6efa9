/*
 * Wraps the animated icon sample screen as a two-argument Compose function taking a Composer and
 * an Integer, returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyAnimatedIconSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedIconSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come before the composer in this call. They are built from 1, not from the
        // Integer argument, which is not otherwise read.
        SwiftlyAnimatedIconSampleScreenKt.SwiftlyAnimatedIconSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
