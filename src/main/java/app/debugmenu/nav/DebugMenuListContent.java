/*
 * Adapts DebugMenuBottomSheet to the two-argument composable function form, pairing the current
 * view state of each of three configuration lists with that list's own view model. Unlike
 * DebugMenuListCallback, it reads the State values itself on every invoke, so this call is
 * recomposed when any of them changes and the sheet receives plain snapshots. The switches list
 * takes no part.
 */
package app.debugmenu.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The debug menu's sheets: the values sheet of whichever configuration list has one open.
 */
public final class DebugMenuListContent implements Function2 {
    private final MutableConfigurationViewModel featuresViewModel;
    private final MutableConfigurationViewModel mvtViewModel;
    private final MutableConfigurationViewModel mvgViewModel;
    private final State featuresViewState;
    private final State mvtViewState;
    private final State mvgViewState;

    /**
     * Each view model must belong with the state of the same prefix, because invoke pairs them by
     * field name.
     */
    public DebugMenuListContent(MutableConfigurationViewModel featuresViewModel, MutableConfigurationViewModel mvtViewModel, MutableConfigurationViewModel mvgViewModel, State featuresViewState, State mvtViewState, State mvgViewState) {
        this.featuresViewModel = featuresViewModel;
        this.mvtViewModel = mvtViewModel;
        this.mvgViewModel = mvgViewModel;
        this.featuresViewState = featuresViewState;
        this.mvtViewState = mvtViewState;
        this.mvgViewState = mvgViewState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The pairs go in mvt, mvg, features order, not in the constructor's order. Each cast
        // fails with ClassCastException if a State holds another type.
        DebugMenuScreenKt.DebugMenuBottomSheet(
                "",
                (MutableConfigurationViewState) this.mvtViewState.getValue(), this.mvtViewModel,
                (MutableConfigurationViewState) this.mvgViewState.getValue(), this.mvgViewModel,
                (MutableConfigurationViewState) this.featuresViewState.getValue(), this.featuresViewModel,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
