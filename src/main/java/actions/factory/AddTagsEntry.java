/*
 * Supplies one of six values, chosen by the kind fixed at construction, as a no-argument Kotlin
 * function whose invoke runs a switch on every call. Only kind 2 builds fresh objects itself: a
 * new AddTagsAction and AddTagsAction.AddTagsPredicate wrapped in an ActionRegistry.Entry. The
 * default actions manifest builds this class with kind 2 and files it under AddTagsAction's static
 * string set.
 */
package actions.factory;

import com.caltano.platform.feature.valtaria.LinkType;
import com.caltano.platform.swiftlyservice.stores.model.OperationalHours;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.tags.AddTagsAction;

import kotlin.jvm.functions.Function0;

public final class AddTagsEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public AddTagsEntry(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call for kind 2 returns a new Entry. Any kind outside 0 to
        // 4, negatives included, falls to the default branch.
        switch (this.kind) {
            case 0:
                return OperationalHours.a();
            case 1:
                return CouponsListDataFetchMode.ByState.b();
            case 2:
                AddTagsAction action = new AddTagsAction();
                AddTagsAction.AddTagsPredicate predicate2 = new AddTagsAction.AddTagsPredicate();
                return new ActionRegistry.Entry(action, predicate2, 2);
            case 3:
                return SwiftlyButtonViewState.e();
            case 4:
                return SwiftlyTextInputViewState.SecureDefault.f();
            default:
                return LinkType.a();
        }
    }
}
