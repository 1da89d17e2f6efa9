/*
 * No-argument lambda whose result is fixed by a case index. Case 0 does nothing and returns Unit,
 * and any other index returns a lazy value from the headline trailing text class.
 */
package app.fulfillment.actions;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopBarFocusLambda implements Function0 {
    /**
     * Final and set once, so each instance always takes the same branch.
     */
    public final int $case;

    public TopBarFocusLambda(int $case) {
        this.$case = $case;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return Unit.INSTANCE;
            default:
                return SwiftlyHeadlineViewState.TrailingText.thirdLazyValue();
        }
    }
}
