/*
 * Returns one of five values chosen by the kind fixed at construction. Kind 2 builds an
 * ActionRegistry.Entry around a new PromptPermissionAction with no predicate, which is what the
 * default manifest requests. Kind 1 returns a fixed message string.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.BadRecordResponse;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.PromptPermissionAction;

import kotlin.jvm.functions.Function0;

public final class PromptPermissionEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public PromptPermissionEntry(int kind) {
     super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
    switch (this.kind) {
        case 0:
        return BadRecordResponse.a();
        case 1:
        // A String, not an Entry, so this kind cannot stand in for kind 2.
        return "Additional audience check is bypassed ";
        case 2:
        return new ActionRegistry.Entry(new PromptPermissionAction(), null, 6);
        case 3:
        return SwiftlyBottomSheetViewState.a();
        default:
        // Reached by any kind other than 0 to 3.
        return SwiftlyTextInputViewState.ScanError.b();
        }
    }
}
