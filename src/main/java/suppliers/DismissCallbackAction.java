/*
 * Bundles five unrelated no-argument actions behind one Function0, chosen by an index and applied
 * to one untyped value that each case casts. Cases 0, 3 and the default run callbacks and return
 * Unit; cases 1 and 2 return a computed result. Index 0 calls onDismiss(false) and then
 * ThomasLayoutViewFactory.clear(), in that order on every call.
 */
package suppliers;

import androidx.compose.foundation.MagnifierNode;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;
import com.urbanairship.android.layout.display.DisplayArgs;
import com.urbanairship.android.layout.ui.ThomasLayoutViewFactory;

import app.logging.LogMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallbackAction implements Function0 {
    public final int index;
    public final Object value;

    public DismissCallbackAction(Object obj, int i) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object value = this.value;
        switch (index) {
            case 0: 
            {
                ((DisplayArgs) value).b.onDismiss(false);
                ThomasLayoutViewFactory.clear();
                return Unit.INSTANCE;
            }
            case 1: 
            {
                return MagnifierNode.a((MagnifierNode) value);
            }
            case 2: 
            {
                // Case 2 needs a String value; the fixed prefix and that value are handed to the
                // formatter together.
                return LogMessageFormatter.format("Failed to generate and store cached asset metadata! ", (String) value);
            }
            case 3: 
            {
                SwiftlySearchBarViewState state = (SwiftlySearchBarViewState) value;
                Function1 function1 = state.getOnClearTextIconClicked();
                // The clear-text callback may be absent, in which case nothing happens; otherwise
                // it receives the search bar's id.
                if (function1 != null) {
                    function1.invoke(state.getId());
                }
                return Unit.INSTANCE;
            }
            default: 
            {
                ((Function0) value).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
