/*
 * Recomposes the card's badge slot by forwarding the stored mask, the composer and the captured
 * flag to a static helper, and returns its result.
 */
package priberen;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyPribeRenKt;

import kotlin.jvm.functions.Function2;

public final class ProductCardBadgeContent implements Function2 {
    public final boolean flag;
    public final int changed;

    public ProductCardBadgeContent(boolean flag, int nuancedStyle) {
        this.flag = flag;
        this.changed = nuancedStyle;
    }

    @Override
    public final Object invoke(Object childComposer, Object recompositionMode) {
        // The helper takes the mask first and the flag last, which is the reverse of the field
        // order.
        return SwiftlyPribeRenKt.recomposeBadgeContent(changed, (Composer) childComposer, flag);
    }
}
