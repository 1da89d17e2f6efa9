/*
 * Returns the app version from the coordinator's package configuration on every invoke; unlike the
 * version-code provider it applies no String.valueOf, so the value passes through as its declared
 * type.
 */
package app.runtime;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;

import kotlin.jvm.functions.Function0;

public final class VersionNameProvider implements Function0 {
  public final DefaultAnalyticsCoordinator coordinator;

  public VersionNameProvider(DefaultAnalyticsCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override public final Object invoke() {
    return ((AppConfigurationProviderImpl) this.coordinator.getConfigurationProvider()).getPackageConfiguration().getAppVersion();
  }
}
