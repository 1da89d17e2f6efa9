/*
 * Returns the TintedTexts leading text serializer when the variant fixed at construction is 0, and
 * the claim serializer otherwise.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.Claim;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class TintedOrClaimSupplier implements Function0 {
    public final int variant;

    public TintedOrClaimSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.leadingTextSerializer();
            // Any nonzero variant, including negative values, takes this branch.
            default:
                return Claim.childSerializer();
        }
    }
}
