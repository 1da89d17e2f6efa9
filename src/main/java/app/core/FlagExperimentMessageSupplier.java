/*
 * Two-way Function0 keyed on the constructor's int. Variant 0 makes invoke return the flag view
 * state child serializer, and any other value returns a fixed message string.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;

public final class FlagExperimentMessageSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public FlagExperimentMessageSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Tests for non-zero rather than for 1, so 2 or -1 also return the message.
        if (this.variant != 0) {
            return "Failed to parse experiments from remoteData payload";
        }
        return SwiftlyFlagViewState.createChildSerializer();
    }
}
