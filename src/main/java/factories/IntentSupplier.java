/*
 * Returns one object chosen by the constructor's variant. Each invoke calls one static lazy-value
 * method on a taxonomy node type, ad telemetry, rebates event, instruction list or upload intent
 * class, and returns its result unchanged.
 */
package factories;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoIntent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdTelemetry;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeTypeDto;
import com.caltano.platform.ui.componentCore.SwiftlyInstructionListViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class IntentSupplier implements Function0<Object> {
    public final int variant;

    public IntentSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TaxonomyNodeTypeDto.firstLazyValue();
            case 1:
                return AdTelemetry.firstLazyValue();
            // Case 2 reads the nested DidClickCashbackBalanceStatus type, not the rebates external
            // event itself as AdSourceSupplier's case 2 does.
            case 2:
                return RebatesListCompositeWidgetExternalEvent.DidClickCashbackBalanceStatus.secondLazyValue();
            case 3:
                return SwiftlyInstructionListViewState.firstLazyValue();
            // Variants outside 0 to 3, for example 7 or -1, return the upload intent value.
            default:
                return UploadBraleVoIntent.firstLazyValue();
        }
    }
}
