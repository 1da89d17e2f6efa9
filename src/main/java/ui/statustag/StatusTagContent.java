/*
 * Captures a modifier, a status tag view state and two flag ints so the SwiftlyStatusTag
 * composable can be called again through Function2.invoke with a supplied Composer.
 */
package ui.statustag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.tag.SwiftlyStatusTagKt;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTagContent implements Function2 {
    public final Modifier modifier;
    public final SwiftlyStatusTagViewState viewState;
    public final int changed;
    public final int changedExtra;

    public StatusTagContent(Modifier modifier, SwiftlyStatusTagViewState viewState, int changed, int changedExtra) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer)composerObject;
        ((Number)changedFlags).intValue();
        // The flag int passed to invoke is discarded; the stored changed value, with bit 0 forced
        // on (for example 4 becomes 5), is run through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changedExtra reaches SwiftlyStatusTag unchanged, after the composer and the updated
        // flags.
        SwiftlyStatusTagKt.SwiftlyStatusTag(this.modifier, this.viewState, composer, updatedFlags, this.changedExtra);
        return Unit.INSTANCE;
    }
}
