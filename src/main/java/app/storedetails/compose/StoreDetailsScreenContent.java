/*
 * Acts as a composable lambda that draws the full store-details screen from a captured view state.
 * When invoked with a Composer and an integer, it checks that the integer can be unboxed, then
 * calls the screen composable with the stored flags adjusted as below, and returns Unit.
 */
package app.storedetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreenKt;
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreDetailsScreenContent implements Function2 {
    public final StoreDetailsViewStateV2 viewState;
    public final int changed;

    public StoreDetailsScreenContent(StoreDetailsViewStateV2 storeDetailsViewStateV2, int changed) {
        this.viewState = storeDetailsViewStateV2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        StoreDetailsViewStateV2 storeDetailsViewStateV2 = this.viewState;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set before updateChangedFlags: stored flags of 6 become 6 | 1 = 7, and
        // flags that already have it, such as 7, stay 7.
        StoreDetailsScreenKt.StoreDetailsScreen(storeDetailsViewStateV2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
