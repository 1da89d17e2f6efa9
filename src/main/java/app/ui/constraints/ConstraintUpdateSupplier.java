/*
 * Returns a deferred value picked by the selector fixed at construction.
 */
package app.ui.constraints;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class ConstraintUpdateSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ ConstraintUpdateSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selector 0 yields a fixed message string; every other value yields the trailing icon
        // serializer.
        switch (this.selector) {
            case 0:
                return "failed to update constraints";
            default:
                return SwiftlyHeadlineViewState.TrailingIcon.createSerializer();
        }
    }
}
