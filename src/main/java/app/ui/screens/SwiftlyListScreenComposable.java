/*
 * Re-runs the list screen composable with every stored parameter: view model, arguments, router,
 * modifier, background color, list state, spacing, top bar, content, bottom bar and empty content.
 * Only the composer comes from the call. The changed value it is given is ignored, and the stored
 * flags are replayed instead. It is the list counterpart of SwiftlyScreenComposable and carries a
 * second int of changed flags.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SwiftlyListScreenComposable implements Function2 {
    public final BaseNavigationRouter router;
    public final Function2 emptyContent;
    public final Function3 bottomBar;
    public final float spacing;
    public final Function4 topBar;
    public final Function4 content;
    public final Arguments arguments;
    public final long backgroundColor;
    /**
     * The changed flags for the first run of parameters; changedExtra holds the flags for
     * parameters that do not fit in this int.
     */
    public final int changed;
    public final Modifier modifier;
    public final int changedExtra;
    public final MviViewModelWrapper viewModel;
    /**
     * The default mask is passed through unchanged and is not run through updateChangedFlags.
     */
    public final int defaultMask;
    public final LazyListState listState;

    public SwiftlyListScreenComposable(MviViewModelWrapper viewModel, Arguments arguments, BaseNavigationRouter router, Modifier modifier, long backgroundColor, LazyListState listState, float spacing, Function4 topBar, Function4 content, Function3 bottomBar, Function2 emptyContent, int changed, int changedExtra, int defaultMask) {
        this.viewModel = viewModel;
        this.arguments = arguments;
        this.router = router;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.listState = listState;
        this.spacing = spacing;
        this.topBar = topBar;
        this.content = content;
        this.bottomBar = bottomBar;
        this.emptyContent = emptyContent;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word gets the force bit; for example, a stored changed of 4 becomes
        // 5 before the update. The extra flags are updated but not forced, because the force bit
        // lives in the first int.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int extraChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(this.viewModel, this.arguments, this.router, this.modifier, this.backgroundColor, this.listState, this.spacing, this.topBar, this.content, this.bottomBar, this.emptyContent, composer, changedFlags, extraChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
