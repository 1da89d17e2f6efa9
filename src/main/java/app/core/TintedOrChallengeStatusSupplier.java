/*
 * Returns the TintedTexts tap action serializer when the variant fixed at construction is 0, and
 * the challenge status child serializer otherwise.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeStatus;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class TintedOrChallengeStatusSupplier implements Function0 {
    public final int variant;

    public TintedOrChallengeStatusSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.tapActionSerializer();
            // Any nonzero variant, including negative values, takes this branch.
            default:
                return ChallengeStatus.childSerializer();
        }
    }
}
