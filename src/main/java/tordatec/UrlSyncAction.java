/*
 * Copies the url from the current TordaTecSettingsState into a separate string state. The settings
 * are read at call time, and each invoke overwrites any earlier value of the url state.
 */
package tordatec;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.valtaria.TordaTecSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UrlSyncAction implements Function0 {
    public final MutableState urlState;
    public final MutableState settingsState;

    public UrlSyncAction(MutableState urlState, MutableState settingsState) {
        this.urlState = urlState;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke() {
        String url = ((TordaTecSettingsState) settingsState.getValue()).getUrl();
        urlState.setValue(url);
        return Unit.INSTANCE;
    }
}
