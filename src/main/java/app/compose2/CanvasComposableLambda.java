/*
 * Holds the arguments of a Canvas call and replays it when invoked with a Composer, returning Unit
 * in the (Composer, Int) shape of a Compose function value.
 */
package app.compose2;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CanvasComposableLambda implements Function2 {
    public final Modifier modifier;
    public final Function1 content;
    public final int flags;

    public CanvasComposableLambda(Modifier modifier2, Function1 function1, int i) {
        this.modifier = modifier2;
        this.content = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 before updateChangedFlags marks the call as forced, so Canvas runs its
        // body instead of skipping. The Int argument is ignored.
        CanvasKt.Canvas(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
