/*
 * Renders the preview of a SwiftlyFakeMelroZoViewState for the ViewStateFake captured at
 * construction, so it can be redrawn from a Composer alone. invoke uses only the Composer and
 * always passes the flags that updateChangedFlags derives from the fixed value 1.
 */
package melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyFakeMelroZoViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeMelroZoPreviewLambda implements Function2 {
    public final SwiftlyFakeMelroZoViewState viewState;
    public final Enum fake;

    public FakeMelroZoPreviewLambda(SwiftlyFakeMelroZoViewState viewState, ViewStateFake fake, int changed) {
        this.viewState = viewState;
        // Stored as Enum and cast back to ViewStateFake in invoke, so the given fake must be an
        // enum constant or this cast throws ClassCastException.
        this.fake = (Enum) fake;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        viewState.RenderPreview((ViewStateFake) fake, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
