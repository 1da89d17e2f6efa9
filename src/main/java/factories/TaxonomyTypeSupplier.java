/*
 * Returns one object chosen by a variant fixed at construction. Each invoke calls a static
 * firstLazyValue and returns its result as is. TaxonomyDtoSupplier reads the secondLazyValue of
 * the same classes.
 */
package factories;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewCarouselCollectionDTO;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyDto;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function0;

public final class TaxonomyTypeSupplier implements Function0<Object> {
    public final int variant;

    public TaxonomyTypeSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TaxonomyDto.firstLazyValue();
            case 1:
                return AdServerAdWithPlacementViewCarouselCollectionDTO.firstLazyValue();
            // Any variant other than 0 or 1, such as 2 or -1, reads from the nested ImageType of
            // the image source.
            default:
                return SwiftlyImageSource.ImageType.firstLazyValue();
        }
    }
}
