/*
 * Adapts DebugMenuContent to the two-argument composable function form of composer and changed
 * flags. The view model and the four State holders are captured at construction and passed on as
 * holders, not as values, so reading them happens inside DebugMenuContent on each composition. The
 * changed argument is ignored and 0 is passed instead.
 */
package app.debugmenu.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The debug menu's content: its tabs and the selected tab, drawn from the collected states.
 */
public final class DebugMenuListCallback implements Function2 {
    private final AndroidDebugMenuViewModel viewModel;
    private final State featuresViewState;
    private final State mvtViewState;
    private final State mvgViewState;
    private final State switchesViewState;

    /**
     * All four states share the type State, so swapping two of them still compiles. They must come
     * in the order features, mvt, mvg, switches to match DebugMenuContent's parameters.
     */
    public DebugMenuListCallback(AndroidDebugMenuViewModel viewModel, State featuresViewState, State mvtViewState, State mvgViewState, State switchesViewState) {
        this.viewModel = viewModel;
        this.featuresViewState = featuresViewState;
        this.mvtViewState = mvtViewState;
        this.mvgViewState = mvgViewState;
        this.switchesViewState = switchesViewState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DebugMenuScreenKt.DebugMenuContent(this.viewModel, this.featuresViewState, this.mvtViewState, this.mvgViewState, this.switchesViewState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
