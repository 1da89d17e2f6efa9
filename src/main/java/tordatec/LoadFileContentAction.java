/*
 * Follows the same layout as GenerateLinksAction, but for kind 0 second is a TordaTecSettingsState
 * value itself rather than a state holder. The universal link file URL sent in the LoadFileContent
 * intent is therefore the one captured at construction, not a later one. For other kinds, first is
 * a String and second a RequestResult, and both are joined into the returned text.
 */
package tordatec;

import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel;
import com.caltano.platform.feature.valtaria.TordaTecSettingsState;
import com.caltano.platform.feature.valtaria.ValtaRiaIntent$LoadFileContent;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.urbanairship.http.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadFileContentAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LoadFileContentAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 0 requests the universal link file content; any other kind builds a log message.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MviViewModelWrapper viewModel = (AndroidValtaRiaViewModel) this.first;
                    TordaTecSettingsState settings = (TordaTecSettingsState) this.second;
                    viewModel.onIntent(new ValtaRiaIntent$LoadFileContent(settings.getUniversalLinkFileUrl()));
                    return Unit.INSTANCE;
                }
            default:
                return "Fetching contact subscription lists for " + (String) this.first + " finished with result: "
                        + (RequestResult) this.second;
        }
    }
}
