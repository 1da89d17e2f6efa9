/*
 * Returns one object selected by variant, which is fixed at construction and never changes. Each
 * call to invoke calls that case's static lazy-value method again and returns its result
 * unchanged.
 */
package factories;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class AdSourceSupplier implements Function0<Object> {
    public final int variant;

    public AdSourceSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TaxonomyNodeDto.firstLazyValue();
            case 1:
                return AdSource.firstLazyValue();
            // Case 2 and IntentSupplier's case 2 draw on the rebates list external event type,
            // from different methods and nesting.
            case 2:
                return RebatesListCompositeWidgetExternalEvent.firstLazyValue();
            case 3:
                return SwiftlyImageViewState.secondLazyValue();
            // Any variant above 3 or below 0 ends here, returning the nested
            // UploadReceiptBackNavigation value.
            default:
                return UploadBraleVoExternalEvent.UploadReceiptBackNavigation.secondLazyValue();
        }
    }
}
