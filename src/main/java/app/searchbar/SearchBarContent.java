/*
 * Replays SwiftlySearchBar with the view state and modifier captured at construction each time
 * Compose invokes it. The stored flags are passed along as a separate trailing argument.
 */
package app.searchbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBarKt;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public final int changedFlags;

    public final Modifier modifier;

    public final SwiftlySearchBarViewState viewState;

    public SearchBarContent(SwiftlySearchBarViewState swiftlySearchBarViewState, Modifier modifier, int changed, int changedFlags) {
        this.viewState = swiftlySearchBarViewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The changed value is always updateChangedFlags(1), the force bit alone. The changedFlags
        // from the constructor travels in the final parameter slot, so the two ints fill different
        // places in the call and must not be swapped.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int flags = this.changedFlags;
        SwiftlySearchBarViewState swiftlySearchBarViewState = this.viewState;
        Modifier modifier = this.modifier;
        SwiftlySearchBarKt.SwiftlySearchBar(swiftlySearchBarViewState, modifier, (Composer) p1, iUpdateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
