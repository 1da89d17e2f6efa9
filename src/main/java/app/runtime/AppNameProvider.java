/*
 * Reads the application name from the coordinator's package configuration each time it is invoked;
 * the cast requires the configuration provider to be an AppConfigurationProviderImpl, otherwise
 * invoke throws ClassCastException.
 */
package app.runtime;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;

import kotlin.jvm.functions.Function0;

public final class AppNameProvider implements Function0 {
  public final DefaultAnalyticsCoordinator coordinator;

  public AppNameProvider(DefaultAnalyticsCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override public final Object invoke() {
    return ((AppConfigurationProviderImpl) this.coordinator.getConfigurationProvider()).getPackageConfiguration().getApplicationName();
  }
}
