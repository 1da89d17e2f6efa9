/*
 * No-argument callback that forwards a headline tap to the headline's own tap action, passing the
 * headline's id, and returns Unit.
 */
package app.di.loyalty;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HeadlineTapAction implements Function0 {
    public final SwiftlyHeadlineViewState state;

    public HeadlineTapAction(SwiftlyHeadlineViewState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SwiftlyHeadlineViewState swiftlyHeadlineViewState = this.state;
        Function1<String, Unit> tapAction = swiftlyHeadlineViewState.getTapAction();
        // A headline without a tap action turns this call into a no-op that still returns Unit.
        if (tapAction != null) {
            tapAction.invoke(swiftlyHeadlineViewState.getId());
        }
        return Unit.INSTANCE;
    }
}
