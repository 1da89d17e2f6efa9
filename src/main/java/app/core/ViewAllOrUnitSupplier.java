/*
 * For variant 0, fixed at construction, returns the ViewAll headline's second child serializer;
 * for any other variant it returns Unit.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAllOrUnitSupplier implements Function0 {
    public final int variant;

    public ViewAllOrUnitSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHeadlineViewState.ViewAll.secondChildSerializer();
            // Unit stands for no value here, so nonzero variants, negatives included, produce
            // nothing useful.
            default:
                return Unit.INSTANCE;
        }
    }
}
