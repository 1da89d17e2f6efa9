/*
 * Returns one object selected by the constructor's variant. invoke calls one static lazy-value
 * method on a taxonomy node, ad layout, rebates arguments, image view-state or upload event class
 * each time, and returns that result unchanged.
 */
package factories;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewRoundedImageAdDTO;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetArguments;

import kotlin.jvm.functions.Function0;

public final class ExternalEventSupplier implements Function0<Object> {
    public final int variant;

    public ExternalEventSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TaxonomyNodeDto.secondLazyValue();
            case 1:
                return AdServerAdWithPlacementViewRoundedImageAdDTO.firstLazyValue();
            // Case 2 reads from the nested All type, not from RebatesListCompositeWidgetArguments
            // itself as ArgumentsSupplier's case 2 does.
            case 2:
                return RebatesListCompositeWidgetArguments.All.secondLazyValue();
            case 3:
                return SwiftlyImageViewState.fourthLazyValue();
            // Variants outside 0 to 3, such as 4 or -1, return the upload external event value.
            default:
                return UploadBraleVoExternalEvent.firstLazyValue();
        }
    }
}
