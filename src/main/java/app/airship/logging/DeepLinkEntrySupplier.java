/*
 * Id 0 builds a new ActionRegistry$Entry around a freshly made DeepLinkAction. The other ids
 * return the results of static calls on SwiftlyBannerAdViewState or
 * SwiftlyTextInputViewState.ScanDefault.
 */
package app.airship.logging;

import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry$Entry;
import com.urbanairship.actions.DeepLinkAction;

import kotlin.jvm.functions.Function0;

public final class DeepLinkEntrySupplier implements Function0 {
    public final int id;

    public DeepLinkEntrySupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Unlike the custom-event entry, this entry is given no predicate (null in the
                // second argument).
                return new ActionRegistry$Entry(new DeepLinkAction(null), null, 6);
            case 1:
                return SwiftlyBannerAdViewState.a();
            default:
                return SwiftlyTextInputViewState.ScanDefault.c();
        }
    }
}
