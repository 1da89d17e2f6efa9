/*
 * Recomposes the card's price area by passing the stored changed mask, the composer and the
 * captured price template to a static helper, returning the helper's result unchanged.
 */
package priberen;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyPribeRenKt;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function2;

public final class ProductCardPriceContent implements Function2 {
    public final SwiftlyPribeRenViewState.Loaded.PriceTemplate template;
    public final int changed;

    public ProductCardPriceContent(SwiftlyPribeRenViewState.Loaded.PriceTemplate template, int nuancedStyle) {
        this.template = template;
        // The constructor's int becomes the fixed changed mask used on each invocation.
        this.changed = nuancedStyle;
    }

    @Override
    public final Object invoke(Object childComposer, Object recompositionMode) {
        return SwiftlyPribeRenKt.recomposePriceContent(changed, (Composer) childComposer, template);
    }
}
