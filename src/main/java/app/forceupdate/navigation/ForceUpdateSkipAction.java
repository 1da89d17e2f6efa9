/*
 * Forwards a skip tap to the force-update view model. Each invoke sends the single OnSkipClicked
 * intent to the captured AndroidForceUpdateViewModel and returns Unit, so it can be passed around
 * as a plain Function0.
 */
package app.forceupdate.navigation;

import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel;
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForceUpdateSkipAction implements Function0 {
    public final AndroidForceUpdateViewModel viewModel;

    public ForceUpdateSkipAction(AndroidForceUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(ForceUpdateIntent.OnSkipClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
