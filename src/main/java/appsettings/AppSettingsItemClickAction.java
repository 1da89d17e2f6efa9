/*
 * Click callback for one app settings item that sends an ItemClicked intent carrying the view
 * model's item id.
 */
package appsettings;

import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsIntent$ItemClicked;
import com.caltano.platform.feature.identity.presentation.appsettings.DefaultAppSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsItemClickAction implements Function0 {
    public final DefaultAppSettingsViewModel viewModel;

    public AppSettingsItemClickAction(DefaultAppSettingsViewModel defaultAppSettingsViewModel) {
        this.viewModel = defaultAppSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DefaultAppSettingsViewModel defaultAppSettingsViewModel = this.viewModel;
        // itemId is read from the view model when the click happens, not when this action is
        // built, so later clicks pick up a changed id.
        defaultAppSettingsViewModel.onIntent(new AppSettingsIntent$ItemClicked(defaultAppSettingsViewModel.itemId));
        return Unit.INSTANCE;
    }
}
