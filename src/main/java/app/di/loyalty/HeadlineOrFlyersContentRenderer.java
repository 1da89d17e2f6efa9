/*
 * Composable lambda shared by two screens and picked by mode: mode 0 renders headline content
 * text, and any other mode renders flyers list content. The state is held as Object and cast to
 * the type the chosen branch needs only when invoked, and the result of the render call is
 * returned.
 */
package app.di.loyalty;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.compose.flyers.list.FlyersListScreenKt;
import com.caltano.platform.flyers.presentation.list.FlyersListContentViewState$Content;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class HeadlineOrFlyersContentRenderer implements Function2 {
    /**
     * Must match the runtime type of state: 0 needs a SwiftlyTextViewState and any other value a
     * FlyersListContentViewState$Content, otherwise the cast throws ClassCastException.
     */
    public final int mode;
    public final Object state;
    public final int changed;

    /**
     * Parameters arrive as changed, mode, state, an order that differs from the field order.
     */
    public HeadlineOrFlyersContentRenderer(int changed, int mode, Object state) {
        this.mode = mode;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                return SwiftlyHeadlineKt.renderHeadlineContentText(this.changed, it, (SwiftlyTextViewState) this.state);
            default:
                return FlyersListScreenKt.renderFlyersContent(this.changed, it, (FlyersListContentViewState$Content) this.state);
        }
    }
}
