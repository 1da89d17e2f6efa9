/*
 * Returns the TintedTexts leading text color serializer when the variant fixed at construction is
 * 0, and the claim item type serializer otherwise.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.ClaimItemType;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class TintedOrClaimItemTypeSupplier implements Function0 {
    public final int variant;

    public TintedOrClaimItemTypeSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.leadingTextColorSerializer();
            // Any nonzero variant, including negative values, takes this branch.
            default:
                return ClaimItemType.childSerializer();
        }
    }
}
