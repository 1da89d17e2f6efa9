/*
 * Captures everything needed to render a vertical list's content: a headline, a layout style, a
 * view state, the items, a per-item composable and a flag. Invoking it with a Composer and an
 * Integer forwards all of them to SwiftlyVerticalListKt.ListContent and returns that call's
 * result.
 */
package app.verticallist;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;
import com.caltano.platform.ui.componentCore.ViewState;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VerticalListContent implements Function2 {
    public final boolean flag;
    public final ViewState viewState;
    public final SwiftlyHeadlineViewState headline;
    public final SwiftlyVerticalListLayoutStyle layoutStyle;
    public final List items;
    /**
     * A three-argument function handed to ListContent untouched, so its expected parameters are
     * set by ListContent, not here.
     */
    public final Function3 itemContent;
    public final int changed;

    public VerticalListContent(boolean flag, ViewState viewState, SwiftlyHeadlineViewState headline, SwiftlyVerticalListLayoutStyle layoutStyle, List items, Function3 itemContent, int changed) {
        this.flag = flag;
        this.viewState = viewState;
        this.headline = headline;
        this.layoutStyle = layoutStyle;
        this.items = items;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ListContent expects changed and composer first, then headline, layoutStyle, viewState,
        // items, itemContent and the flag last. That order differs from the constructor's, so any
        // edit must follow ListContent's signature. The Integer from p2 is discarded.
        return SwiftlyVerticalListKt.ListContent(this.changed, composer, this.headline, this.layoutStyle, this.viewState, this.items, this.itemContent, this.flag);
    }
}
