/*
 * Returns the balance view state's child serializer for variant 0, or the ScanDefault text-input
 * serializer for any other variant fixed at construction.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

public final class BalanceOrScanDefaultSupplier implements Function0 {
    public final int variant;

    public BalanceOrScanDefaultSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyBalanceCoreViewState.childSerializer();
            // Every variant except 0, negatives included, reaches this branch.
            default:
                return SwiftlyTextInputViewState.ScanDefault.childSerializer();
        }
    }
}
