/*
 * Re-invokes the top-bar search bar through TopBarSearchBarRestart. It passes the same captured
 * flags, composer, text, focus and expanded states, modifier and view state that the default
 * variant uses.
 */
package app.searchbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBarKt;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function2;

public final class SearchBarStateContent implements Function2 {

    public final MutableState expandedState;

    public final MutableState focusState;

    public final Modifier modifier;
    public final int changedFlags;

    public final MutableState textState;

    public final SwiftlySearchBarViewState viewState;

    /**
     * The argument order matches the default variant: modifier, then text, focus and expanded
     * state. The three MutableStates are indistinguishable by type, so their order is the only
     * thing that keeps them apart.
     */
    public SearchBarStateContent(Modifier modifier, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, SwiftlySearchBarViewState swiftlySearchBarViewState, int changedFlags) {
        this.modifier = modifier;
        this.textState = mutableState;
        this.focusState = mutableState2;
        this.expandedState = mutableState3;
        this.viewState = swiftlySearchBarViewState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Flags and composer are moved to the front, and the result of TopBarSearchBarRestart is
        // returned as is.
        return SwiftlySearchBarKt.TopBarSearchBarRestart(this.changedFlags, (Composer) p1, this.textState, this.focusState, this.expandedState, this.modifier, this.viewState);
    }
}
