/*
 * Runs one of three actions chosen by kind, with target cast to the type that action needs. Kind 0
 * returns the build's internal flag as text; kind 1 and every other kind forward a back-press
 * intent to a view model.
 */
package app.runtime;

import com.caltano.platform.feature.identity.presentation.notificationsettings.DefaultNotificationSettingsViewModel;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;
import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.loyalty.rewards.history.DefaultRewardsHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedAction implements Function0 {
  public final Object target;
  public final int kind;

  /**
   * Kind must match the type of target: a mismatched pair is accepted here and fails with
   * ClassCastException only when invoke runs.
   */
  public BackPressedAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        DefaultAnalyticsCoordinator coordinator = (DefaultAnalyticsCoordinator) target;
        // String.valueOf of the boolean yields "true" or "false".
        return String.valueOf(((AppConfigurationProviderImpl) coordinator.getConfigurationProvider()).getPackageConfiguration().isInternalBuild());
      case 1:
        DefaultNotificationSettingsViewModel viewModel = (DefaultNotificationSettingsViewModel) target;
        viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        // Unit is returned because a Function0 must produce a value even when the action only has
        // side effects.
        return Unit.INSTANCE;
      default:
        DefaultRewardsHistoryViewModel rewardsHistoryViewModel = (DefaultRewardsHistoryViewModel) target;
        rewardsHistoryViewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
