/*
 * Sets the captured state to true when the url fixed at construction is not blank. With a blank
 * url, such as "  ", the state is left as it was; this class never sets it back to false.
 */
package tordatec;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SetFlagIfNotBlankAction implements Function0 {
    public final String url;
    public final MutableState loadingState;

    public SetFlagIfNotBlankAction(MutableState loadingState, String url) {
        this.url = url;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        if (!StringsKt.isBlank(url)) {
            Boolean bool = Boolean.TRUE;
            this.loadingState.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
