/*
 * Re-runs the coupons list bottom sheet for a CouponsListViewModel: invoke casts its first
 * argument to Composer, calls BottomSheetContent with the held view model and returns Unit.
 */
package app.compose.coupons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.compose.products.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsListSheetLambda implements Function2 {
    public final CouponsListViewModel $viewModel;

    public CouponsListSheetLambda(CouponsListViewModel couponsListViewModel, int i) {
        this.$viewModel = couponsListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags sent are always updateChangedFlags(1), whatever int was passed when this
        // object was built.
        CouponsListBottomSheetExtKt.BottomSheetContent(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
