/*
 * Packages a vertical list view state, a Modifier and a defaults mask as a two-argument composable
 * lambda. When invoked with a Composer and an Integer, it draws SwiftlyVerticalList and returns
 * Unit.
 */
package app.verticallist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalListCall implements Function2 {
    public final SwiftlyVerticalListViewState viewState;
    public final Modifier modifier;
    /**
     * Passed unchanged as the last argument of every SwiftlyVerticalList call made by this
     * instance.
     */
    public final int defaults;

    public VerticalListCall(SwiftlyVerticalListViewState viewState, Modifier modifier, int changed, int defaults) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The argument order differs from the constructor: the composer comes before the flags,
        // and defaults goes last. The flags come from updateChangedFlags(1) on every call rather
        // than from p2.
        SwiftlyVerticalListKt.SwiftlyVerticalList(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
