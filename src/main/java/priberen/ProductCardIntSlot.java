/*
 * Recomposes a card slot whose only input is the stored changed mask, passed with the composer to
 * a static helper whose result is returned.
 */
package priberen;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyPribeRenKt;

import kotlin.jvm.functions.Function2;

public final class ProductCardIntSlot implements Function2 {
    public final int changed;

    public ProductCardIntSlot(int nuancedStyle) {
        // This int is the sole captured state, so two instances built with the same value behave
        // alike.
        this.changed = nuancedStyle;
    }

    @Override
    public final Object invoke(Object childComposer, Object recompositionMode) {
        return SwiftlyPribeRenKt.recomposeIntSlot(changed, (Composer) childComposer);
    }
}
