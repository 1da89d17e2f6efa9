/*
 * Recomposes the card's subtitle text by giving a static helper the stored changed mask, the child
 * composer and the captured text state, and returns whatever the helper returns.
 */
package priberen;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyPribeRenKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class ProductCardSubtitleText implements Function2 {
    public final SwiftlyTextViewState textState;
    public final int changed;

    public ProductCardSubtitleText(SwiftlyTextViewState state, int nuancedStyle) {
        this.textState = state;
        // The constructor's int is kept as the changed mask for every later call, not a per-call
        // value.
        this.changed = nuancedStyle;
    }

    @Override
    public final Object invoke(Object childComposer, Object recompositionMode) {
        return SwiftlyPribeRenKt.recomposeSubtitleText(changed, (Composer) childComposer, textState);
    }
}
