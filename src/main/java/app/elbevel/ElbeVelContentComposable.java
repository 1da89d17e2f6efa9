/*
 * Presents the about screen's content as a Compose two-argument function that renders the view
 * state captured at construction. The same state is drawn on each invoke.
 */
package app.elbevel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.about.ElbeVelScreenKt;
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElbeVelContentComposable implements Function2 {
    public final ElbeVelViewState viewState;

    public ElbeVelContentComposable(ElbeVelViewState elbeVelViewState, int i) {
        this.viewState = elbeVelViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Built from 1, the changed mask carries the force bit, so this content is never skipped.
        ElbeVelScreenKt.ElbeVelContent(this.viewState, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
