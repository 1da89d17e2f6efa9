/*
 * Captures everything UniversalLinkFileContent needs (the settings, clipboard manager, view model
 * and content string), so the section can be drawn again given only a Composer. The flags passed
 * on are always updateChangedFlags(1), whatever changed value the constructor received or invoke's
 * second argument holds, and the call always returns Unit. Because the settings value is fixed in
 * a final field, showing newer settings needs a new instance.
 */
package tordatec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.ClipboardManager;

import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel;
import com.caltano.platform.feature.valtaria.TordaTecSettingsState;
import com.caltano.platform.feature.valtaria.compose.SwiftlyValtaRiaScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UniversalLinkFileContentLambda implements Function2 {
    public final TordaTecSettingsState tordaTecSettingsState;
    public final ClipboardManager clipboardManager;
    public final AndroidValtaRiaViewModel viewModel;
    public final String content;

    public UniversalLinkFileContentLambda(TordaTecSettingsState tordaTecSettingsState, ClipboardManager clipboardManager, AndroidValtaRiaViewModel viewModel, String content, int changed) {
        this.tordaTecSettingsState = tordaTecSettingsState;
        this.clipboardManager = clipboardManager;
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyValtaRiaScreenKt.UniversalLinkFileContent(tordaTecSettingsState, clipboardManager, this.viewModel, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
