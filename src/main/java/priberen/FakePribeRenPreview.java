/*
 * Renders a preview of the captured view state for the captured fake value, called with the child
 * composer as its first argument and returning Unit once the preview call completes.
 */
package priberen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyFakePribeRenViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakePribeRenPreview implements Function2 {
    public final SwiftlyFakePribeRenViewState viewState;
    public final Enum fake;

    public FakePribeRenPreview(SwiftlyFakePribeRenViewState state, ViewStateFake fake, int i) {
        this.viewState = state;
        // The fake is stored as Enum and cast back to ViewStateFake in invoke, so any value that
        // is not an enum constant makes this cast throw ClassCastException.
        this.fake = (Enum) fake;
    }

    @Override
    public final Object invoke(Object childComposer, Object recompositionMode) {
        int nchanges = RecomposeScopeImplKt.updateChangedFlags(1);
        viewState.RenderPreview((ViewStateFake) fake, (Composer) childComposer, nchanges);
        return Unit.INSTANCE;
    }
}
