/*
 * Returns one object chosen by a variant fixed at construction. Each invoke calls one static
 * lazy-value method on the chosen class and returns its result as is.
 */
package factories;

import com.caltano.platform.feature.bralevo.presentation.upload.EndStateViewState;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewImageCarouselAdDTO;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyGraphNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function0;

public final class TaxonomyNodeSupplier implements Function0<Object> {
    public final int variant;

    public TaxonomyNodeSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TaxonomyGraphNodeDto.firstLazyValue();
            // Case 1 uses the image carousel ad DTO's firstLazyValue; ViewStateSupplier's case 1
            // uses its secondLazyValue.
            case 1:
                return AdServerAdWithPlacementViewImageCarouselAdDTO.firstLazyValue();
            case 2:
                return SwiftlyImageSource.Semantic.secondLazyValue();
            // Any variant outside 0 to 2, such as 3 or -1, returns the end state view state value.
            default:
                return EndStateViewState.firstLazyValue();
        }
    }
}
