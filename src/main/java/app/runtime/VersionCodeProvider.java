/*
 * Returns the package version code converted with String.valueOf, read fresh from the
 * coordinator's configuration on each invoke; for example a code of 120 becomes "120". The
 * provider must be an AppConfigurationProviderImpl.
 */
package app.runtime;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;

import kotlin.jvm.functions.Function0;

public final class VersionCodeProvider implements Function0 {
  public final DefaultAnalyticsCoordinator coordinator;

  public VersionCodeProvider(DefaultAnalyticsCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override public final Object invoke() {
    return String.valueOf(((AppConfigurationProviderImpl) this.coordinator.getConfigurationProvider()).getPackageConfiguration().getVersionCode());
  }
}
