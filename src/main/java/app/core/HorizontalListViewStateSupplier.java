/*
 * Returns SwiftlyHorizontalListViewState.a() on each invocation, wrapped as a no-argument Kotlin
 * function.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.jvm.functions.Function0;

public final class HorizontalListViewStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyHorizontalListViewState.a();
    }
}
