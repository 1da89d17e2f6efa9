/*
 * Composable lambda for a headline caption: on invocation it casts the first argument to Composer,
 * unboxes the second, which must be a non-null Integer, and returns whatever renderHeadlineCaption
 * yields for the captured flags and state.
 */
package app.di.loyalty;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function2;

public final class HeadlineCaptionRenderer implements Function2 {
    public final SwiftlyHeadlineViewState state;
    /**
     * Forwarded as given as the changed flags, with no extra bit added here.
     */
    public final int changed;

    public HeadlineCaptionRenderer(SwiftlyHeadlineViewState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyHeadlineKt.renderHeadlineCaption(this.changed, composer, this.state);
    }
}
