/*
 * Recomposes a loaded card's content by passing the stored changed mask, the composer and the
 * captured Loaded state to a static helper, and returns the helper's result unchanged.
 */
package priberen;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyPribeRenKt;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function2;

public final class LoadedCardContent implements Function2 {
    public final SwiftlyPribeRenViewState.Loaded loaded;
    public final int changed;

    public LoadedCardContent(SwiftlyPribeRenViewState.Loaded loaded, int nuancedStyle) {
        this.loaded = loaded;
        // The value kept here becomes the changed mask on every invocation; it is not recomputed
        // per call.
        this.changed = nuancedStyle;
    }

    @Override
    public final Object invoke(Object childComposer, Object recompositionMode) {
        return SwiftlyPribeRenKt.recomposeLoadedCardContent(changed, (Composer) childComposer, loaded);
    }
}
