/*
 * Opens the URL held in a Compose state through the Android URI handler, reading the state when
 * invoke runs. A blank value, such as an empty string or only spaces, is skipped, so openUri is
 * never called with it.
 */
package tordatec;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidUriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class OpenUriAction implements Function0 {
    public final MutableState url;
    public final AndroidUriHandler uriHandler;

    public OpenUriAction(MutableState url, AndroidUriHandler uriHandler) {
        this.url = url;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        State url = this.url;
        if (!StringsKt.isBlank((CharSequence) url.getValue())) {
            String value = (String) url.getValue();
            uriHandler.openUri(value);
        }
        return Unit.INSTANCE;
    }
}
