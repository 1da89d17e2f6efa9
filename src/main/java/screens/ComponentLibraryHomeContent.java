/*
 * Adapts the component library home screen to a four-argument Compose content lambda. The screen
 * calls invoke with its column scope, the current view state and the composer, and invoke passes
 * the model wrapped inside viewModel, together with that view state, to LanraRelHomeScreen.
 */
package screens;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.lanrarel.ui.LanraRelHomeScreenKt;
import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The component library home's content in its screen: the home screen of the wrapped model, with
 * the view state the screen hands it.
 */
public final class ComponentLibraryHomeContent implements Function4 {
    /**
     * The Android wrapper whose inner model the home screen is given on every call.
     */
    private final ComponentLibraryHomeViewModelAndroid viewModel;

    public ComponentLibraryHomeContent(ComponentLibraryHomeViewModelAndroid viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object columnScope, Object viewState, Object composer, Object changed) {
        // The view state must be a ComponentLibraryHomeViewState or the cast throws. The column
        // scope is not passed on, and the change flags are passed as 0 instead of the value
        // received.
        LanraRelHomeScreenKt.LanraRelHomeScreen(this.viewModel.getViewModel(), (ComponentLibraryHomeViewState) viewState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
