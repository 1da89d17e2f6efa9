/*
 * Binds a list of items and a composable lambda into a two-argument composable lambda. When
 * invoked, it calls SwiftlyVerticalListKt.ListItems with the stored changed value, the Composer,
 * the content and the items, and returns that call's result.
 */
package app.verticallist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class VerticalListItemsContent implements Function2 {
    public final List items;
    public final ComposableLambdaImpl content;
    public final int changed;

    public VerticalListItemsContent(List items, ComposableLambdaImpl content, int changed) {
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The content is passed before the items, the reverse of the constructor's order, and the
        // Integer unboxed from p2 is not used.
        return SwiftlyVerticalListKt.ListItems(this.changed, composer, this.content, this.items);
    }
}
