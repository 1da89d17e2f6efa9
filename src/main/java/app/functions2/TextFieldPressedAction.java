/*
 * Packs three no-argument actions into one Function0, picked by the index given with a single
 * untyped value. Index 0 returns that value, 1 turns it into a cache-restore error message, and
 * any other index treats it as a search bar state and fires its text-field-pressed callback.
 */
package app.functions2;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldPressedAction implements Function0 {
    public final int index;
    public final Object value;

    public TextFieldPressedAction(Object obj, int i) {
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
                // Hands back the held value unchanged.
                break;
            }
            case 1: 
            {
                // The value must be a String or the cast throws; a null value shows up as "null"
                // inside the message.
                value = "Failed to restore cached asset! " + (String) value + ", takeOff not called!";
                break;
            }
            default: 
            {
                ((SwiftlySearchBarViewState) value).getOnTextFieldPressed().invoke();
                // This branch returns Unit directly instead of reaching the shared return below.
                return Unit.INSTANCE;
            }
        }
        return value;
    }
}
