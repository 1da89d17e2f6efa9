/*
 * Returns one object chosen by the constructor's variant. Each invoke calls one static lazy-value
 * method on a taxonomy, ad, rebates widget, image view-state or upload arguments class and passes
 * its result back unchanged.
 */
package factories;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoArguments;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewLayoutAdDTO;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetArguments;

import kotlin.jvm.functions.Function0;

public final class ArgumentsSupplier implements Function0<Object> {
    public final int variant;

    public ArgumentsSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            // Case 0 calls TaxonomyNodeDto's thirdLazyValue, while ExternalEventSupplier and
            // AdSourceSupplier use its second and first.
            case 0:
                return TaxonomyNodeDto.thirdLazyValue();
            case 1:
                return AdServerAdWithPlacementViewLayoutAdDTO.firstLazyValue();
            case 2:
                return RebatesListCompositeWidgetArguments.firstLazyValue();
            case 3:
                return SwiftlyImageViewState.firstLazyValue();
            // Variants outside 0 to 3, for example 4 or -1, return the upload arguments value.
            default:
                return UploadBraleVoArguments.firstLazyValue();
        }
    }
}
