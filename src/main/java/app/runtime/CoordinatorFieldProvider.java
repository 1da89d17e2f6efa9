/*
 * Returns whatever the coordinator's value holder contains at the moment of invoke, so later
 * changes to that holder are seen by later calls.
 */
package app.runtime;

import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;

import kotlin.jvm.functions.Function0;

public final class CoordinatorFieldProvider implements Function0 {
  public final DefaultAnalyticsCoordinator coordinator;

  public CoordinatorFieldProvider(DefaultAnalyticsCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override public final Object invoke() {
    return this.coordinator.valueHolder.value;
  }
}
