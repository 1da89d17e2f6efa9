/*
 * Two-way Function0 keyed on the constructor's int. Variant 0 returns the flag view state
 * serializer, and any other value returns a fixed message string.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;

public final class FlagExperimentResultSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public FlagExperimentResultSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any non-zero value, not only 1, takes this branch.
        if (this.variant != 0) {
            return "Failed to parse ExperimentResult";
        }
        return SwiftlyFlagViewState.createSerializer();
    }
}
