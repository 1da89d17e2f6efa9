/*
 * Captures the arguments of one store search content call and replays them when invoked with a
 * Composer, returning Unit afterward.
 */
package app.compose.fulfillment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchScreenKt;
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel;
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for the store search content. Each recomposition calls
 * PrireTixStoreSearchContent again with the view state, view model and flags captured
 * at the first call.
 */
public final class StoreSearchContentLambda implements Function2 {
    public final FulfillmentStoreSearchResultViewModel $viewModel;
    public final FulfillmentStoreSearchScreenViewState $viewState;
    /**
     * The caller's original changed value, stored unmodified and adjusted only when invoke builds
     * the flags.
     */
    public final int $changed;

    public StoreSearchContentLambda(FulfillmentStoreSearchScreenViewState fulfillmentStoreSearchScreenViewState, FulfillmentStoreSearchResultViewModel fulfillmentStoreSearchResultViewModel, int changed) {
        this.$viewState = fulfillmentStoreSearchScreenViewState;
        this.$viewModel = fulfillmentStoreSearchResultViewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed in before updateChangedFlags, so a stored 6 becomes 7 and an already odd
        // value such as 5 stays 5. The view state goes first and the view model second, matching
        // the constructor.
        PrireTixStoreSearchScreenKt.PrireTixStoreSearchContent(this.$viewState, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
