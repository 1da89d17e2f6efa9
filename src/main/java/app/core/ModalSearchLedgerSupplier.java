/*
 * Picks one of three static serializer accessors by the variant fixed at construction: 0 for the
 * modal button, 1 for the search bar's second child, anything else for the ledger action.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.LedgerRecordAction;
import com.caltano.platform.ui.componentCore.ModalButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class ModalSearchLedgerSupplier implements Function0 {
    public final int variant;

    public ModalSearchLedgerSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ModalButtonViewState.childSerializer();
            case 1:
                return SwiftlySearchBarViewState.secondChildSerializer();
            // Every variant other than 0 and 1, including negatives, returns the
            // LedgerRecordAction accessor's result.
            default:
                return LedgerRecordAction.childSerializer();
        }
    }
}
