/*
 * Function2 that Compose can call to run SwiftlySegmentedControl again with the captured view
 * state, modifier, changed value and default flags. It forwards the Composer from its first
 * argument and returns Unit.
 */
package ui.segmented;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlysegmentedcontrol.SwiftlySegmentedControlKt;
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedControlComposable implements Function2 {

    /**
     * Captured at construction and reused on every invoke, while the second invoke argument is
     * ignored.
     */
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final SwiftlySegmentedControlViewState state;

    public SegmentedControlComposable(SwiftlySegmentedControlViewState swiftlySegmentedControlViewState, Modifier modifier, int changed, int defaultFlags) {
        this.state = swiftlySegmentedControlViewState;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        // OR-ing 1 into the stored changed value sets its lowest bit before updateChangedFlags.
        // For example, a stored 6 becomes 7, and a stored 7 stays 7.
        SwiftlySegmentedControlKt.SwiftlySegmentedControl(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
