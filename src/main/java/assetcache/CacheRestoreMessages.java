/*
 * Returns one of three values chosen by the constructor's selector: a fixed parcel-restore failure
 * string, a rebate-click lazy value, or a no-icon modal dialog value.
 */
package assetcache;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CacheRestoreMessages implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;

    public CacheRestoreMessages(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return "Failed to restore cached asset metadata from parcel!";
            case 1:
                return RebatesListExternalEvent.DidClickRebate.createLazyValue();
            // Selectors other than 0 and 1 fall through to the dialog value.
            default:
                return SwiftlyDialogViewState.ModalNoIcon.createOtherLazyValue();
        }
    }
}
