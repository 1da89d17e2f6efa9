/*
 * Calls RenderPreview on a fake item card view state for a chosen ViewStateFake once invoke
 * supplies a Composer.
 */
package app.preview.itemcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyFakeItemCardViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemCardPreviewRenderer implements Function2 {
    public final SwiftlyFakeItemCardViewState viewState;
    public final Enum fake;

    public ItemCardPreviewRenderer(SwiftlyFakeItemCardViewState swiftlyFakeItemCardViewState, ViewStateFake viewStateFake, int changed) {
        this.viewState = swiftlyFakeItemCardViewState;
        // Storing the fake as Enum requires an enum constant; any other ViewStateFake makes this
        // cast throw ClassCastException, and invoke casts it back before the call.
        this.fake = (Enum) viewStateFake;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.viewState.RenderPreview((ViewStateFake) this.fake, composer, flags);
        return Unit.INSTANCE;
    }
}
