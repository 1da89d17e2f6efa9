/*
 * Replays the editable list sample screen with the composer and a changed word of 1 run through
 * updateChangedFlags. The second argument must be an Integer for the cast to succeed, and its
 * value is unused.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.caltano.platform.compose.lanrarel.ui.SwiftlyEditableListSampleScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditableListSampleScreenContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        SwiftlyEditableListSampleScreenKtKt.SwiftlyEditableListSampleScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
