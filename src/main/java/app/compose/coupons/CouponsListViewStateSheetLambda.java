/*
 * Re-runs the coupons list bottom sheet from a CouponsListViewState: invoke passes the held state
 * and the Composer to BottomSheetContent and returns Unit.
 */
package app.compose.coupons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.compose.products.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsListViewStateSheetLambda implements Function2 {
    public final CouponsListViewState $viewState;

    public CouponsListViewStateSheetLambda(CouponsListViewState couponsListViewState, int i) {
        this.$viewState = couponsListViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The call always uses the constant 1 through updateChangedFlags. The constructor's int
        // plays no part in it.
        CouponsListBottomSheetExtKt.BottomSheetContent(this.$viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
