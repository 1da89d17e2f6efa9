/*
 * A zero-argument Kotlin function whose result is picked by the id fixed at construction: id 0
 * yields Unit, id 1 an InteractiveContent default, and every other id a
 * SwiftlyVisibilityTrackerViewState default.
 */
package actions;

import com.caltano.platform.swiftlyservice.homepage.model.InteractiveContent;
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int id;

    public DefaultValueSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Negative ids and any id above 1 take the default branch.
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return InteractiveContent.defaultValue();
            default:
                return SwiftlyVisibilityTrackerViewState.defaultValue();
        }
    }
}
