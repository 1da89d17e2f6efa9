/*
 * Captures a divider view state, a width and two flag ints so the SwiftlyDivider composable can be
 * called again later with the same arguments through Function2.invoke. Each call takes the
 * Composer from its first argument.
 */
package ui.divider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDividerKt;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerStateContent implements Function2 {
    public final SwiftlyDividerViewState viewState;
    public final float width;
    public final int changed;
    public final int changedExtra;

    public DividerStateContent(SwiftlyDividerViewState viewState, float width, int changed, int changedExtra) {
        this.viewState = viewState;
        this.width = width;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer)composerObject;
        ((Number)changedFlags).intValue();
        // The flag int passed to invoke is read and discarded. The stored changed value, with its
        // lowest bit set, goes through updateChangedFlags instead; for example, 6 becomes 7 before
        // that call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changedExtra is passed through unchanged.
        SwiftlyDividerKt.SwiftlyDivider_rAjV9yQ(this.viewState, this.width, composer, updatedFlags, this.changedExtra);
        return Unit.INSTANCE;
    }
}
