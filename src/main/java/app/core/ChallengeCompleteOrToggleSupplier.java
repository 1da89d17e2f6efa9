/*
 * Returns the Complete challenge content's child serializer when the variant fixed at construction
 * is 0, and the Loaded toggle serializer otherwise.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;

import kotlin.jvm.functions.Function0;

public final class ChallengeCompleteOrToggleSupplier implements Function0 {
    public final int variant;

    public ChallengeCompleteOrToggleSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlySelleLioViewState.Content.Complete.childSerializer();
            // Every nonzero variant, negatives included, takes this default branch.
            default:
                return SwiftlyToggleViewState.Loaded.childSerializer();
        }
    }
}
