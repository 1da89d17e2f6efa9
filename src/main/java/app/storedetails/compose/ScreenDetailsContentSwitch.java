/*
 * Selects one of two screen bodies when invoked: variant 0 recomposes store details and any other
 * variant recomposes message details, both from the captured screen view state and stored change
 * flags. Each branch casts the view state to its own type, so the state must match the variant.
 * The caller's Composer is used, and the integer argument is only checked to be an Integer.
 */
package app.storedetails.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreenKt;
import com.caltano.platform.compose.inbox.details.MessageDetailsScreenKt;
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2;
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsViewState;
import com.caltano.platform.framework.mvi.ScreenViewState;

import kotlin.jvm.functions.Function2;

public final class ScreenDetailsContentSwitch implements Function2 {
    // 0 renders the store details, any other value the message details
    public final int variant;
    /**
     * Typed as the shared ScreenViewState so either screen's state fits in one field.
     */
    public final ScreenViewState viewState;
    /**
     * Passed to the chosen helper in place of the integer given to invoke.
     */
    public final int changed;

    public ScreenDetailsContentSwitch(ScreenViewState screenViewState, int changed, int variant) {
        this.variant = variant;
        this.viewState = screenViewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // Throws ClassCastException if a message-details state was paired with variant 0.
                StoreDetailsViewStateV2 storeDetailsViewStateV2 = (StoreDetailsViewStateV2) this.viewState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return StoreDetailsScreenKt.recomposeStoreDetailsContent(this.changed, composer, storeDetailsViewStateV2);
            default:
                // Every nonzero variant, such as 1 or 5, lands here and requires a message-details
                // state.
                MessageDetailsViewState messageDetailsViewState = (MessageDetailsViewState) this.viewState;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Returns the helper's result directly rather than Unit.
                return MessageDetailsScreenKt.recomposeMessageDetails(this.changed, composer2, messageDetailsViewState);
        }
    }
}
