/*
 * Takes a composer and a change value, in the shape of a Compose recompose lambda, and redraws the
 * external-URL bottom sheet with them. The sheet content, view model and flags captured at
 * construction go with the new composer to DebugMenuScreenKt.restartExternalUrlBottomSheet, whose
 * result is returned unchanged.
 */
package app.debugmenu;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.ExternalUrlBottomSheetContent;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;

import kotlin.jvm.functions.Function2;

public final class ExternalUrlBottomSheetComposable implements Function2 {
    public final ExternalUrlBottomSheetContent content;
    /**
     * Change flags captured when this callback was built; each invocation passes them on as they
     * are, so every redraw sees the same value.
     */
    public final int flags;
    public final MutableConfigurationViewModel viewModel;

    public ExternalUrlBottomSheetComposable(ExternalUrlBottomSheetContent externalUrlBottomSheetContent, MutableConfigurationViewModel mutableConfigurationViewModel, int flags) {
        this.content = externalUrlBottomSheetContent;
        this.viewModel = mutableConfigurationViewModel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        return DebugMenuScreenKt.restartExternalUrlBottomSheet(this.flags, composer, this.content, this.viewModel);
    }
}
