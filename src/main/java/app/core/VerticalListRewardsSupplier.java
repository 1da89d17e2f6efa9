/*
 * Returns SwiftlyVerticalListViewState.Rewards.b() on each invocation, as a no-argument Kotlin
 * function.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class VerticalListRewardsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyVerticalListViewState.Rewards.b();
    }
}
