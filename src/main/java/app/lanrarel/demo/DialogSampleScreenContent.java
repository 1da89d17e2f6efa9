/*
 * Replays the dialog sample screen, passing a changed word of 1 through updateChangedFlags ahead
 * of the composer. The integer second argument is cast to Integer and then ignored.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyDialogSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogSampleScreenContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        SwiftlyDialogSampleScreenKt.SwiftlyDialogSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
