/*
 * Composable body that renders the held headline state's preview for one fake variant when Compose
 * invokes it with a Composer and a non-null Integer. It passes on changed flags derived from the
 * constant 1 through updateChangedFlags and returns Unit.
 */
package app.di.loyalty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyFakeHeadlineViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeHeadlinePreview implements Function2 {
    public final SwiftlyFakeHeadlineViewState headlineState;
    /**
     * Stored as Enum and cast back to ViewStateFake on use, so the fake passed in must be an enum
     * constant, or the constructor throws ClassCastException.
     */
    public final Enum fake;

    public FakeHeadlinePreview(SwiftlyFakeHeadlineViewState headlineState, ViewStateFake fake, int changed) {
        this.headlineState = headlineState;
        this.fake = (Enum) fake;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        this.headlineState.RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
