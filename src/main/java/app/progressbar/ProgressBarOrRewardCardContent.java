/*
 * Serves as one two-argument composable lambda for two different renderings, chosen by the kind
 * fixed at construction. Kind 0 treats the stored ViewState as a progress bar state and calls
 * progressContent. Every other kind treats it as a text state and calls the reward card's
 * textContent. The caller must pair each kind with a matching state type, because the mismatch
 * only surfaces when invoke runs.
 */
package app.progressbar;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBarKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard.SwiftlyHRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.jvm.functions.Function2;

public final class ProgressBarOrRewardCardContent implements Function2 {
    public final int kind;
    public final ViewState viewState;
    public final int changed;

    public ProgressBarOrRewardCardContent(ViewState viewState, int changed, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The kind decides whether the state is a progress bar or a reward card text.
        switch (this.kind) {
            // Only kind 0 selects the progress bar path; for example, kind 0 with a
            // SwiftlyProgressBarViewState calls progressContent.
            case 0:
                // A kind of 0 paired with any other ViewState type throws ClassCastException here,
                // at invoke time rather than at construction.
                SwiftlyProgressBarViewState swiftlyProgressBarViewState = (SwiftlyProgressBarViewState) this.viewState;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                return SwiftlyProgressBarKt.progressContent(this.changed, composer, swiftlyProgressBarViewState);
            // Any nonzero kind lands here, so kind 1 and kind 5 behave alike. The stored state
            // must then be a SwiftlyTextViewState, or the cast throws.
            default:
                SwiftlyTextViewState swiftlyTextViewState = (SwiftlyTextViewState) this.viewState;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // As on the other path, the Integer from p2 is dropped and the constructor's
                // changed value is passed instead.
                return SwiftlyHRewardCardKt.textContent(this.changed, composer2, swiftlyTextViewState);
        }
    }
}
