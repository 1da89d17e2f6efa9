/*
 * Re-runs the coupons-and-rebates bottom sheet from a captured CouponsAndRebatesListViewState
 * instead of a view model: each invoke passes that state and the given Composer to
 * BottomSheetContent and returns Unit.
 */
package app.compose.coupons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.compose.products.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsAndRebatesViewStateSheetLambda implements Function2 {
    public final CouponsAndRebatesListViewState $viewState;

    public CouponsAndRebatesViewStateSheetLambda(CouponsAndRebatesListViewState couponsAndRebatesListViewState, int i) {
        this.$viewState = couponsAndRebatesListViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag value is fixed at 1 before updateChangedFlags. The int given to the constructor
        // is dropped, so it never affects this call.
        CouponsListBottomSheetExtKt.BottomSheetContent(this.$viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
