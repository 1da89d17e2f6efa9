/*
 * Re-runs the store search empty state: when invoked with a Composer, it hands the captured flags,
 * the composer and the SwiftlyEmptyStateViewState to restartEmptyStateContent and returns that
 * call's result.
 */
package app.compose.fulfillment;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.jvm.functions.Function2;

public final class EmptyStateLambda implements Function2 {
    public final SwiftlyEmptyStateViewState $emptyState;
    public final int $changedFlags;

    public EmptyStateLambda(SwiftlyEmptyStateViewState swiftlyEmptyStateViewState, int i) {
        this.$emptyState = swiftlyEmptyStateViewState;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags go through exactly as given, with no updateChangedFlags call here. The
        // argument order is flags, composer, then state.
        return PrireTixStoreSearchScreenKt.restartEmptyStateContent(this.$changedFlags, composer, this.$emptyState);
    }
}
