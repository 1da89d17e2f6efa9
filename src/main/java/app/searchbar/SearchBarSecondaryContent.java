/*
 * Re-invokes the default search bar through DefaultSearchBarRestart. It hands over the captured
 * flags, the composer, the three shared MutableStates for text, focus and expanded state, the
 * modifier and the view state.
 */
package app.searchbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBarKt;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function2;

public final class SearchBarSecondaryContent implements Function2 {
    public final int changedFlags;

    public final MutableState expandedState;

    public final MutableState focusState;

    public final Modifier modifier;

    public final MutableState textState;

    public final SwiftlySearchBarViewState viewState;

    /**
     * The order is modifier, then text, focus and expanded state. All three states share one type,
     * so swapping them compiles but cross-wires the search bar's state.
     */
    public SearchBarSecondaryContent(Modifier modifier, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, SwiftlySearchBarViewState swiftlySearchBarViewState, int changedFlags) {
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
        // Arguments are reordered to put flags and composer first, and whatever
        // DefaultSearchBarRestart returns is passed straight back.
        return SwiftlySearchBarKt.DefaultSearchBarRestart(this.changedFlags, (Composer) p1, this.textState, this.focusState, this.expandedState, this.modifier, this.viewState);
    }
}
