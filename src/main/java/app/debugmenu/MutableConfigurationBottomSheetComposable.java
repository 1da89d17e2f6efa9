/*
 * Redraws the debug menu bottom sheet when invoked with a composer, in the shape of a Compose
 * recompose lambda. It carries the sheet title and three state and view model pairs, labelled
 * general, advanced and experiment, all captured at construction. It passes them in that order,
 * with adjusted flags, to DebugMenuScreenKt.DebugMenuBottomSheet and then returns Unit.
 */
package app.debugmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MutableConfigurationBottomSheetComposable implements Function2 {
    public final MutableConfigurationViewState advancedState;
    public final MutableConfigurationViewModel advancedViewModel;
    /**
     * Change flags from the composition that built this callback; invoke sets their lowest bit
     * before passing them on.
     */
    public final int flags;
    public final MutableConfigurationViewState generalState;
    public final MutableConfigurationViewModel generalViewModel;
    public final MutableConfigurationViewState experimentState;
    public final MutableConfigurationViewModel experimentViewModel;
    public final String title;

    public MutableConfigurationBottomSheetComposable(String title, MutableConfigurationViewState generalState, MutableConfigurationViewModel generalViewModel, MutableConfigurationViewState advancedState, MutableConfigurationViewModel advancedViewModel, MutableConfigurationViewState experimentState, MutableConfigurationViewModel experimentViewModel, int flags) {
        this.title = title;
        this.generalState = generalState;
        this.generalViewModel = generalViewModel;
        this.advancedState = advancedState;
        this.advancedViewModel = advancedViewModel;
        this.experimentState = experimentState;
        this.experimentViewModel = experimentViewModel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The lowest bit is set before the conversion: for example, stored flags of 6 become 6 | 1
        // = 7, and updateChangedFlags turns that into the last argument of the sheet call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DebugMenuScreenKt.DebugMenuBottomSheet(this.title, this.generalState, this.generalViewModel, this.advancedState, this.advancedViewModel, this.experimentState, this.experimentViewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
