/*
 * Renders a single ad placement from a stored view state as a composable lambda. invoke takes the
 * Composer and the changed mask, then either draws the ad with a test-tagged modifier or skips the
 * group when the composer allows it.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacementKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdPlacementComposable implements Function2 {
    public final SwiftlyAdPlacementViewState viewState;

    public AdPlacementComposable(SwiftlyAdPlacementViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With changed = 2 the low two bits equal 2, so the first argument is false and
        // shouldExecute may let the composer skip. With changed = 3 or 1 that argument is true and
        // the ad is drawn.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier customModifier = ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlyAdImage);
            SwiftlyAdPlacementKt.SwiftlyAdPlacement(this.viewState, customModifier, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
