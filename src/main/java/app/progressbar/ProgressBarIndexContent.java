/*
 * Wraps a progress bar view state as a two-argument composable lambda. When invoked, it renders
 * the bar's index part through SwiftlyProgressBarKt.indexContent and returns that call's result.
 */
package app.progressbar;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBarKt;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;

import kotlin.jvm.functions.Function2;

public final class ProgressBarIndexContent implements Function2 {
    public final SwiftlyProgressBarViewState viewState;
    public final int changed;

    public ProgressBarIndexContent(SwiftlyProgressBarViewState viewState, int changed) {
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer unboxed from p2 is discarded; indexContent receives the changed value stored
        // at construction, ahead of the composer and view state.
        return SwiftlyProgressBarKt.indexContent(this.changed, composer, this.viewState);
    }
}
