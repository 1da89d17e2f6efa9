/*
 * Re-runs the pull-refresh indicator with the stored refreshing flag, pull refresh state and
 * changed flags. It ignores the changed value passed in and returns whatever the indicator call
 * returns.
 */
package app.ui.screens;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;

import kotlin.jvm.functions.Function2;

public final class PullRefreshComposable implements Function2 {
    public final boolean refreshing;
    public final PullRefreshState pullRefreshState;
    public final int changed;

    public PullRefreshComposable(boolean refreshing, PullRefreshState pullRefreshState, int changed) {
        this.refreshing = refreshing;
        this.pullRefreshState = pullRefreshState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are passed as they are, and the arguments follow the callee's order of
        // flags, state, composer, refreshing.
        return SwiftlyScreenKt.pullRefreshIndicator(this.changed, this.pullRefreshState, composer, this.refreshing);
    }
}
