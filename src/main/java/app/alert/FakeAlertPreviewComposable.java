/*
 * Composable restart callback that renders a preview of a fake alert for one fixed fake value,
 * using the composer it is invoked with.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.alert.SwiftlyFakeAlertViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeAlertPreviewComposable implements Function2 {
    public final SwiftlyFakeAlertViewState preview;
    public final Enum fake;

    public FakeAlertPreviewComposable(SwiftlyFakeAlertViewState preview, ViewStateFake fake, int dummy) {
        this.preview = preview;
        // The fake must be an enum constant, because a non-enum implementation fails this cast.
        this.fake = (Enum) fake;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passing 1 sets the force bit, so the preview recomposes even though no changed flags
        // were captured.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        preview.RenderPreview((ViewStateFake) fake, composer, i);
        return Unit.INSTANCE;
    }
}
