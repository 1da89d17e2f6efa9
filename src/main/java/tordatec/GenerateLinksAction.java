/*
 * Packs two callbacks into one Function0, with kind choosing how first and second are read. For
 * kind 0, first is the ValtaRia view model and second is a MutableState holding
 * TordaTecSettingsState. The base URL is read from that state only when invoke runs, so the latest
 * settings are used in the OnGenerateAllLinksTapped intent. For other kinds, first is a String and
 * second a request object, and the returned value is a text built from both rather than Unit.
 */
package tordatec;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel;
import com.caltano.platform.feature.valtaria.TordaTecSettingsState;
import com.caltano.platform.feature.valtaria.ValtaRiaIntent$OnGenerateAllLinksTapped;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.urbanairship.http.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GenerateLinksAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public GenerateLinksAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 0 requests link generation; any other kind builds a log message.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MviViewModelWrapper viewModel = (AndroidValtaRiaViewModel) this.first;
                    State settingsState = (MutableState) this.second;
                    viewModel.onIntent(new ValtaRiaIntent$OnGenerateAllLinksTapped(((TordaTecSettingsState) settingsState.getValue())
                            .getBaseUrl()));
                    return Unit.INSTANCE;
                }
            default:
                return "Fetching contact subscription lists for " + (String) this.first + " request: " + (Request) this.second;
        }
    }
}
