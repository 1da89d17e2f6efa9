/*
 * Supplies a value chosen by the id set at construction. Id 0 builds an ActionRegistry$Entry that
 * pairs a new AddCustomEventAction with a new AddCustomEventActionPredicate. Every other id
 * delegates to a static call on a view-state type.
 */
package app.airship.logging;

import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry$Entry;
import com.urbanairship.actions.AddCustomEventAction;
import com.urbanairship.actions.AddCustomEventAction$AddCustomEventActionPredicate;

import kotlin.jvm.functions.Function0;

public final class CustomEventEntrySupplier implements Function0 {
    public final int id;

    public CustomEventEntrySupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Both the action and its predicate are created on each call, so two invocations
                // never return the same entry object.
                return new ActionRegistry$Entry(new AddCustomEventAction(null), new AddCustomEventAction$AddCustomEventActionPredicate(), 2);
            case 1:
                return SwiftlyBannerAdViewState.c();
            // Every id except 0 and 1 reaches this branch.
            default:
                return SwiftlyTextInputViewState.ScanDefault.b();
        }
    }
}
