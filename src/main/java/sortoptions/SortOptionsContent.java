/*
 * Re-runs SwiftlySortOptions during recomposition with the view state, modifier and flag values
 * captured when this object was built.
 */
package sortoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlysortoptions.SwiftlySortOptionsKt;
import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortOptionsContent implements Function2 {
    public final Modifier $modifier;
    public final SwiftlySortOptionsViewState $viewState;
    public final int $changed;
    public final int $default;

    public SortOptionsContent(SwiftlySortOptionsViewState swiftlySortOptionsViewState, Modifier modifier, int changed, int i) {
        this.$viewState = swiftlySortOptionsViewState;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit, so a captured 4 becomes 5 before updateChangedFlags
        // adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $default is passed through untouched, so parameters that used defaults originally keep
        // their defaults on re-run.
        SwiftlySortOptionsKt.SwiftlySortOptions(this.$viewState, this.$modifier, composer, updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
