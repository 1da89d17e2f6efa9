/*
 * Function2 that Compose can call to run SwiftlyNavTile again with the captured view state,
 * modifier and default flags. It passes along the Composer it receives and returns Unit.
 */
package ui.navtiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu.SwiftlyNavTileKt;
import com.caltano.platform.ui.componentCore.SwiftlyNavTileViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavTileComposable implements Function2 {

    /**
     * Passed unchanged as the last argument to SwiftlyNavTile on every invoke.
     */
    public final int defaultFlags;
    public final Modifier modifier;
    public final SwiftlyNavTileViewState state;

    public NavTileComposable(SwiftlyNavTileViewState swiftlyNavTileViewState, Modifier modifier, int changed, int defaultFlags) {
        this.state = swiftlyNavTileViewState;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        // updateChangedFlags always receives the constant 1, so the changed value is the same on
        // every call, whatever the second argument or the constructor's changed value.
        SwiftlyNavTileKt.SwiftlyNavTile(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
