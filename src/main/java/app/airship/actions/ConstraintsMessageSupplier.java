/*
 * A no-argument function whose kind, fixed at construction, picks one of three fixed results: a
 * skip-update message for constraint failures, the value of the segmented-control view state's
 * createSerializer, or the value of the rewards-wallet response's createSerializer.
 */
package app.airship.actions;

import com.caltano.platform.swiftlyservice.loyalty.model.RewardsWalletResponse;
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState;

import kotlin.jvm.functions.Function0;

public final class ConstraintsMessageSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public ConstraintsMessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to process constraints, skipping update.";
            case 1:
                return SwiftlySegmentedControlViewState.createSerializer();
            // Only 0 and 1 are matched exactly, so every other int, including negatives such as
            // -1, returns the wallet-response result.
            default:
                return RewardsWalletResponse.createSerializer();
        }
    }
}
