/*
 * A restart body shared by two bottom-sheet contents and picked by $caseIndex. Index 0 re-runs the
 * store search results content with a StoresResult. Every other index re-runs the coupon sheet
 * content with an ObmeVoViewState. Both paths pass the stored flags and the composer unchanged and
 * return the callee's result.
 */
package app.compose.fulfillment;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.bottomsheet.ObmeVoBottomSheetContentKt;
import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchScreenKt;
import com.caltano.platform.feature.priretix.presentation.storesearch.StoreSearchContentViewState;
import com.caltano.platform.flyers.presentation.coupon.ObmeVoViewState;

import kotlin.jvm.functions.Function2;

public final class StoreResultOrCouponLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;
    /**
     * Its runtime type must match $caseIndex: StoresResult for 0, ObmeVoViewState for any
     * other value. A mismatch throws ClassCastException on invoke.
     */
    public final Object $bottomSheetContentState;
    /**
     * Handed as given to whichever restart function runs, with no extra bits added.
     */
    public final int $changedFlags;

    /**
     * The parameters come in the order flags, index, state, which differs from the field order.
     * Swapping the two ints would select the wrong branch and pass the index as flags.
     */
    public StoreResultOrCouponLambda(int i, int caseIndex, Object obj) {
        this.$caseIndex = caseIndex;
        this.$bottomSheetContentState = obj;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$caseIndex) {
            case 0: {
                StoreSearchContentViewState.StoresResult storesResult = (StoreSearchContentViewState.StoresResult) this.$bottomSheetContentState;
                Composer composer = (Composer) obj;
                return PrireTixStoreSearchScreenKt.restartStoresResultContent(this.$changedFlags, composer, storesResult);
            }
            default: {
                ObmeVoViewState obmeVoViewState = (ObmeVoViewState) this.$bottomSheetContentState;
                Composer composer = (Composer) obj;
                return ObmeVoBottomSheetContentKt.restartObmeVoContent(this.$changedFlags, composer, obmeVoViewState);
            }
        }
    }
}
