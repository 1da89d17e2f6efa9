/*
 * Forwards a confirm tap to the force-update view model. Each invoke sends the single
 * OnConfirmClicked intent to the captured AndroidForceUpdateViewModel and returns Unit, so it can
 * be handed to UI code as a plain Function0.
 */
package app.forceupdate.navigation;

import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel;
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForceUpdateConfirmAction implements Function0 {
    public final AndroidForceUpdateViewModel viewModel;

    public ForceUpdateConfirmAction(AndroidForceUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(ForceUpdateIntent.OnConfirmClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
