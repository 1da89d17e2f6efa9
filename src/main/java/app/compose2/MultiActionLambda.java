/*
 * Runs one of four no-argument actions picked by kind against a target whose type must match that
 * kind; a mismatch throws ClassCastException at the cast.
 */
package app.compose2;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.ui.geometry.Offset;

import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function0 {
    /**
     * Kind 0 boxes an offset, 1 and the default fire view-state callbacks with an id, and 2 runs
     * the target itself. Any value other than 0 to 2, such as 3 or -1, takes the default branch.
     */
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Wraps the node's packed H value in an Offset object, so the caller gets an
                // Object rather than a raw long.
                return Offset.box_impl(((MagnifierNode) this.target).H);
            case 1:
                Function1<String, Unit> onLeadingIconClicked = ((SwiftlySearchBarViewState) this.target).getOnLeadingIconClicked();
                // A missing callback is allowed: the click is dropped and Unit is still returned.
                if (onLeadingIconClicked != null) {
                    SwiftlySearchBarViewState swiftlySearchBarViewState = (SwiftlySearchBarViewState) this.target;
                    onLeadingIconClicked.invoke(swiftlySearchBarViewState.getId());
                }
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((SwiftlyHRewardCardViewState.Content.Loaded) this.target).getOnCardClick().invoke(((SwiftlyHRewardCardViewState.Content.Loaded) this.target).getId());
                return Unit.INSTANCE;
        }
    }
}
