/*
 * Adapts the page indicator's next-click callback to a no-argument function: each invoke reads
 * getOnNextClick from the view state at call time and runs it, then returns Unit.
 */
package app.ui.pageindicator;

import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageIndicatorNextTapAction implements Function0 {
    public final SwiftlyPageIndicatorViewState viewState;

    public PageIndicatorNextTapAction(SwiftlyPageIndicatorViewState viewState) {
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewState.getOnNextClick().invoke();
        return Unit.INSTANCE;
    }
}
