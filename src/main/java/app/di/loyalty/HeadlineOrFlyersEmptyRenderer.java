/*
 * Empty-state counterpart of the headline-or-flyers content lambda: mode 0 draws headline empty
 * text through SwiftlyHeadlineKt, and any other mode draws the flyers list empty state through
 * FlyersListScreenKt, returning that call's result.
 */
package app.di.loyalty;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.compose.flyers.list.FlyersListScreenKt;
import com.caltano.platform.flyers.presentation.list.FlyersListContentViewState$EmptyState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class HeadlineOrFlyersEmptyRenderer implements Function2 {
    public final int mode;
    /**
     * Typed as Object so one class covers both branches. When mode is 0 it must be a
     * SwiftlyTextViewState, otherwise a FlyersListContentViewState$EmptyState, or invoke fails
     * with ClassCastException.
     */
    public final Object state;
    public final int changed;

    public HeadlineOrFlyersEmptyRenderer(int changed, int mode, Object state) {
        this.mode = mode;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: mode 3 takes the default branch, so any non-zero mode selects the flyers path.
        switch (this.mode) {
            case 0:
                return SwiftlyHeadlineKt.renderHeadlineEmptyText(this.changed, it, (SwiftlyTextViewState) this.state);
            default:
                return FlyersListScreenKt.renderFlyersEmptyState(this.changed, it, (FlyersListContentViewState$EmptyState) this.state);
        }
    }
}
