/*
 * Re-runs the coupons-and-rebates bottom sheet from a view model: when invoked with a Composer, it
 * calls BottomSheetContent with the captured CouponsAndRebatesListViewModel and returns Unit.
 */
package app.compose.coupons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.compose.products.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsAndRebatesViewModelSheetLambda implements Function2 {
    public final CouponsAndRebatesListViewModel $viewModel;

    public CouponsAndRebatesViewModelSheetLambda(CouponsAndRebatesListViewModel couponsAndRebatesListViewModel, int i) {
        this.$viewModel = couponsAndRebatesListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are always the constant 1 passed through updateChangedFlags. The
        // constructor's int is not stored, so no flag bits from the first call reach this re-run.
        CouponsListBottomSheetExtKt.BottomSheetContent(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
