/*
 * Function2 that Compose can call to run SwiftlyNavTilesMenu again with the captured menu view
 * state, modifier and default flags. It forwards the Composer passed as its first argument and
 * returns Unit.
 */
package ui.navtiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu.SwiftlyNavTilesMenuKt;
import com.caltano.platform.ui.componentCore.SwiftlyNavTilesMenuViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavTilesMenuComposable implements Function2 {

    /**
     * Stored once and forwarded unchanged as the final argument on each invoke.
     */
    public final int defaultFlags;
    public final Modifier modifier;
    public final SwiftlyNavTilesMenuViewState state;

    public NavTilesMenuComposable(SwiftlyNavTilesMenuViewState swiftlyNavTilesMenuViewState, Modifier modifier, int changed, int defaultFlags) {
        this.state = swiftlyNavTilesMenuViewState;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        // The changed flags come from updateChangedFlags(1) every time, so neither the
        // constructor's changed value nor changedRaw affects the call.
        SwiftlyNavTilesMenuKt.SwiftlyNavTilesMenu(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
