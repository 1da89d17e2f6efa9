package app.di.modules4

import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.di.configDispatcherQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the logging checker; other kinds built the ad segments API, which is not in the build. */
class LoggingCheckerAndApiDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /** Only kind 0 builds; any other kind throws. Each get throws if its type is not registered. */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // This uses the config dispatcher, not the logger dispatcher that the telemetry loggers use.
    0 -> LoggingEnabledChecker(
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = configDispatcherQualifier,
      ),
      appConfigurationProvider = scope.get<AppConfigurationProvider>(),
      repository = scope.get<DefaultTelemetryRepository>(),
      connectivityMonitor = scope.get<AndroidNetworkConnectivityMonitor>(),
    )
    // Other kinds built the ad segments API, which is not in the build.
    else -> error("kind $kind: the ad segments API is not in the build")
  }
}
