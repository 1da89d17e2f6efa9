/*
 * Repeats a Box call with no content, using the captured modifier and changed flags, whenever it
 * is invoked with a Composer.
 */
package app.compose.layouts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a Box with the captured modifier.
 */
public final class BoxContentComposable implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;

    public BoxContentComposable(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set in the captured flags before updateChangedFlags, following the Compose
        // convention for a restarted call so that the Box is not skipped as unchanged.
        BoxKt.Box(
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

        return Unit.INSTANCE;
    }
}
