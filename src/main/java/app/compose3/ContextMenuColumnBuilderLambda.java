/*
 * Holds a context menu column builder's arguments so that Compose can call
 * ContextMenuColumnBuilder again when recomposition restarts it. The composer comes in through
 * invoke and is passed along with the stored modifier, colors, content and flags.
 */
package app.compose3;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda that invokes ContextMenuColumnBuilder again on recomposition. */
public final class ContextMenuColumnBuilderLambda implements Function2<Object, Object, Object> {

    public final Modifier modifier;
    public final ContextMenuColors colors;
    public final Function1 content;
    public final int flags;

    public ContextMenuColumnBuilderLambda(Modifier modifier, ContextMenuColors colors,
            Function1 content, int flags, int changedFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        // The field is filled from changedFlags; the constructor's flags parameter is not stored.
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cr = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed mask is built from the constant 1, not from the stored value. The stored
        // flags value goes in as the last argument.
        ContextMenuUi_androidKt.ContextMenuColumnBuilder(
                this.modifier, this.colors, this.content, cr, RecomposeScopeImplKt.updateChangedFlags(1), this.flags
        );
        return Unit.INSTANCE;
    }
}
