/*
 * Keeps a context menu item's title, colors, modifier, content and click action so that Compose
 * can restart the item by calling ContextMenuItem again with the composer given to invoke.
 */
package app.compose3;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composable lambda that invokes ContextMenuItem again on recomposition. */
public final class ContextMenuItemLambda implements Function2<Object, Object, Object> {

    public final String title;
    public final ContextMenuColors colors;
    public final Modifier modifier;
    public final Function3 content;
    public final Function0 onClick;
    /**
     * Passed on with bit 0 set on each call, as in the call below.
     */
    public final int flags;

    public ContextMenuItemLambda(String title, ContextMenuColors colors, Modifier modifier,
            Function3 content, Function0 onClick, int flags) {
        this.title = title;
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cr = (Composer) composer;
        ((Integer) changed).intValue();
        // For example, flags 0 becomes 1 and flags 4 becomes 5 before updateChangedFlags is
        // applied.
        ContextMenuUi_androidKt.ContextMenuItem(
                this.title, this.colors, this.modifier, this.content, this.onClick, cr,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );
        return Unit.INSTANCE;
    }
}
