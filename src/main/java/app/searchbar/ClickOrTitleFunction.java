/*
 * Does one of two jobs chosen by kind. It either forwards a text-field press from a search bar
 * view state, or reads a message title from a MessageCenterMessageFragment's arguments.
 */
package app.searchbar;

import android.os.BaseBundle;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickOrTitleFunction implements Function0 {
    public final int kind;

    public final Object value;

    public ClickOrTitleFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object string;
        int kind = this.kind;
        Object value = this.value;
        // Kind 0 expects value to be a SwiftlySearchBarViewState. Any other kind casts it to the
        // fragment, so a value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ((SwiftlySearchBarViewState) value).getOnTextFieldPressed().invoke();
                return Unit.INSTANCE;
            default:
                BaseBundle arguments = ((MessageCenterMessageFragment) value).getArguments();
                // Yields null when the fragment has no arguments bundle or the bundle has no
                // message_title entry; otherwise yields that string.
                return (arguments == null || (string = arguments.getString("message_title")) == null) ? null : string;
        }
    }
}
