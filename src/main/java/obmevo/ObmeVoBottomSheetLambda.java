/*
 * Re-runs the bottom sheet content composable for the view model captured at construction, taking
 * the child composer as its first argument and returning Unit.
 */
package obmevo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.bottomsheet.ObmeVoBottomSheetContentKt;
import com.caltano.platform.flyers.presentation.coupon.ObmeVoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObmeVoBottomSheetLambda implements Function2 {
    public final ObmeVoViewModel viewModel;

    public ObmeVoBottomSheetLambda(ObmeVoViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object childComposer, Object recompositionMode) {
        // The changed mask comes from the constant 1 rather than from any incoming flags, so every
        // invocation passes the composable the same mask.
        int nchanges = RecomposeScopeImplKt.updateChangedFlags(1);
        ObmeVoBottomSheetContentKt.ObmeVoBottomSheetContent(viewModel,(Composer)childComposer, nchanges);
        return Unit.INSTANCE;
    }
}
