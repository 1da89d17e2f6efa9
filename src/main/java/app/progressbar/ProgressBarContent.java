/*
 * Wraps a progress bar view state as a two-argument composable lambda. When invoked with a
 * Composer and an Integer, it draws the whole SwiftlyProgressBar and returns Unit.
 */
package app.progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBarKt;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarContent implements Function2 {
    public final SwiftlyProgressBarViewState viewState;

    public ProgressBarContent(SwiftlyProgressBarViewState viewState, int changed) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed flags come from updateChangedFlags(1) on every call, not from p2, so each
        // invocation passes the same flags whatever the caller supplies.
        SwiftlyProgressBarKt.SwiftlyProgressBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.viewState);
        return Unit.INSTANCE;
    }
}
