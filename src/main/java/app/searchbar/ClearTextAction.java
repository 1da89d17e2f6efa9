/*
 * Clears the search field, then notifies the view state. It empties the shared text state first
 * and then passes the bar's id to the optional clear-icon callback.
 */
package app.searchbar;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {

    public final MutableState textState;

    public final SwiftlySearchBarViewState viewState;

    public ClearTextAction(MutableState mutableState, SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.textState = mutableState;
        this.viewState = swiftlySearchBarViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 7 marks all three TextFieldValue constructor arguments as defaulted. The null text
        // is not used, and the field resets to empty text with the default selection.
        this.textState.setValue(new TextFieldValue((String) null, 0L, 7));
        SwiftlySearchBarViewState swiftlySearchBarViewState = this.viewState;
        Function1<String, Unit> onClearTextIconClicked = swiftlySearchBarViewState.getOnClearTextIconClicked();
        // The callback may be absent; in that case only the local text is cleared.
        if (onClearTextIconClicked != null) {
            onClearTextIconClicked.invoke(swiftlySearchBarViewState.getId());
        }
        return Unit.INSTANCE;
    }
}
