/*
 * Back callback for the app settings screen that sends the shared CommonIntent.OnBackPressed to
 * its DefaultAppSettingsViewModel and returns Unit; this class performs no navigation itself.
 */
package appsettings;

import com.caltano.platform.feature.identity.presentation.appsettings.DefaultAppSettingsViewModel;
import com.caltano.platform.framework.mvi.CommonIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsBackAction implements Function0 {
    public final DefaultAppSettingsViewModel viewModel;

    public AppSettingsBackAction(DefaultAppSettingsViewModel defaultAppSettingsViewModel) {
        this.viewModel = defaultAppSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
