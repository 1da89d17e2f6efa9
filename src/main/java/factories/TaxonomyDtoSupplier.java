/*
 * Returns one object selected by the constructor's variant. Each invoke calls a static
 * secondLazyValue and returns its result unchanged. TaxonomyTypeSupplier calls the firstLazyValue
 * of the same classes.
 */
package factories;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewCarouselCollectionDTO;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyDto;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function0;

public final class TaxonomyDtoSupplier implements Function0<Object> {
    public final int variant;

    public TaxonomyDtoSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TaxonomyDto.secondLazyValue();
            case 1:
                return AdServerAdWithPlacementViewCarouselCollectionDTO.secondLazyValue();
            // Variants other than 0 or 1, such as 2 or -1, read from the nested Remote image
            // source type.
            default:
                return SwiftlyImageSource.Remote.secondLazyValue();
        }
    }
}
