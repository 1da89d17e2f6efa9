/*
 * Re-runs the standard screen composable with its stored view model, arguments, router, top-bar
 * visibility, background color, top and bottom bar slots and content. It takes the composer from
 * the call and replays the stored changed flags and default mask. It is the single-flags-word
 * counterpart of SwiftlyListScreenComposable.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SwiftlyScreenComposable implements Function2 {
    public final boolean showTopBar;
    public final Function4 topBar;
    public final Function3 bottomBar;
    public final BaseNavigationRouter router;
    public final Function4 content;
    public final MviViewModelWrapper viewModel;
    public final int changed;
    public final Arguments arguments;
    /**
     * Passed on as given and not run through updateChangedFlags.
     */
    public final int defaultMask;
    public final long backgroundColor;

    public SwiftlyScreenComposable(MviViewModelWrapper viewModel, Arguments arguments, BaseNavigationRouter router, boolean showTopBar, long backgroundColor, Function4 topBar, Function3 bottomBar, Function4 content, int changed, int defaultMask) {
        this.viewModel = viewModel;
        this.arguments = arguments;
        this.router = router;
        this.showTopBar = showTopBar;
        this.backgroundColor = backgroundColor;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces the re-run screen to execute; for example, a stored changed of 6
        // becomes 7 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The reward routes call this same function directly with true for showTopBar and null top
        // and bottom bars.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(this.viewModel, this.arguments, this.router, this.showTopBar, this.backgroundColor, this.topBar, this.bottomBar, this.content, composer, changedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
