/*
 * Two-way supplier. Id 0 returns a new ActionRegistry$Entry that wraps a fresh EnableFeatureAction
 * with a null predicate, and every other id returns a static call on
 * SwiftlyTextInputViewState.ScanError.
 */
package app.airship.logging;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry$Entry;
import com.urbanairship.actions.EnableFeatureAction;

import kotlin.jvm.functions.Function0;

public final class EnableFeatureEntrySupplier implements Function0 {
    public final int id;

    public EnableFeatureEntrySupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new ActionRegistry$Entry(new EnableFeatureAction(null), null, 6);
            // Any id that is not 0, including 1 or negatives, takes this path.
            default:
                return SwiftlyTextInputViewState.ScanError.f();
        }
    }
}
