/*
 * Exposes the full about screen as a Compose two-argument function. It hands the stored view model
 * to the screen each time it is invoked, so all calls share one model.
 */
package app.elbevel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.about.ElbeVelScreenKt;
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElbeVelScreenComposable implements Function2 {
    public final AndroidElbeVelViewModel viewModel;

    public ElbeVelScreenComposable(AndroidElbeVelViewModel androidElbeVelViewModel, int i) {
        this.viewModel = androidElbeVelViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The mask from updateChangedFlags(1) sets the force bit, so the screen recomposes on each
        // invoke.
        ElbeVelScreenKt.ElbeVelScreen(this.viewModel, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
