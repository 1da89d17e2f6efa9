/*
 * Acts as a zero-argument Kotlin function whose result depends on the id fixed at construction. Id
 * 0 returns the Airship application object, and ids 1 and above each return the result of a static
 * call on a view-state type. Every invoke runs its branch again, so no result is cached.
 */
package app.airship.logging;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.ClipboardAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ClipboardActionSupplier implements Function0 {
    public final int id;

    public ClipboardActionSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // reading the static field makes sure ClipboardAction is initialized
                    Set clipboardSet = ClipboardAction.b;
                    return Airship.getApplication();
                }
            case 1:
                return SwiftlyBalanceCoreViewState.a();
            // Any id other than 0 or 1, negatives included, lands here, so an unexpected id never
            // falls out of the switch.
            default:
                return SwiftlyTextInputViewState.ScanDefault.e();
        }
    }
}
