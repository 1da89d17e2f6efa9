/*
 * Redraws the list bottom sheet when invoked with a composer, in the shape of a Compose recompose
 * lambda. The content, view model and flags captured at construction are forwarded with that
 * composer to DebugMenuScreenKt.restartListBottomSheet, whose result becomes the return value.
 */
package app.debugmenu;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.ListBottomSheetContent;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;

import kotlin.jvm.functions.Function2;

public final class ListBottomSheetComposable implements Function2 {
    public final ListBottomSheetContent content;
    /**
     * Forwarded unchanged on every invocation, so each redraw receives the flags from
     * construction.
     */
    public final int flags;
    public final MutableConfigurationViewModel viewModel;

    public ListBottomSheetComposable(ListBottomSheetContent listBottomSheetContent, MutableConfigurationViewModel mutableConfigurationViewModel, int flags) {
        this.content = listBottomSheetContent;
        this.viewModel = mutableConfigurationViewModel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        return DebugMenuScreenKt.restartListBottomSheet(this.flags, composer, this.content, this.viewModel);
    }
}
