/*
 * Returns the TintedTexts trailing text serializer when the variant fixed at construction is 0,
 * and the claim request serializer otherwise.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.ClaimRequest;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class TintedOrClaimRequestSupplier implements Function0 {
    public final int variant;

    public TintedOrClaimRequestSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.trailingTextSerializer();
            // Any nonzero variant, including negative values, takes this branch.
            default:
                return ClaimRequest.childSerializer();
        }
    }
}
