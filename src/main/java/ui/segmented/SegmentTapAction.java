/*
 * Function0 that serves as one segment's tap handler. Invoking it reads the control's onTapped
 * callback and calls it with this segment's id, then returns Unit.
 */
package ui.segmented;

import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SegmentTapAction implements Function0 {

    public final SwiftlySegmentedControlViewState control;
    /**
     * Only the segment's id is used, as the argument to the control's callback.
     */
    public final SwiftlySegmentViewState segment;

    public SegmentTapAction(SwiftlySegmentedControlViewState swiftlySegmentedControlViewState, SwiftlySegmentViewState swiftlySegmentViewState) {
        this.control = swiftlySegmentedControlViewState;
        this.segment = swiftlySegmentViewState;
    }

    @Override
    public final Object invoke() {
        // The callback is fetched from the control state when invoked, not at construction.
        this.control.getOnTapped().invoke(this.segment.getId());
        return Unit.INSTANCE;
    }
}
