/*
 * Supplies SwiftlyHorizontalListViewState.Coupons.b() each time it is invoked, as a Kotlin
 * Function0 with no inputs.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.jvm.functions.Function0;

public final class HorizontalListCouponsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyHorizontalListViewState.Coupons.b();
    }
}
