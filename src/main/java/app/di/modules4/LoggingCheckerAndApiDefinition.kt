package app.di.modules4

import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.di.configDispatcherQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the logging checker, any other value the ad segments API. */
class LoggingCheckerAndApiDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only kind 0 builds the checker; any other value builds the ad segments API. Each get throws if
   * its type, or its qualified binding, is not registered.
   */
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
    else -> DefaultApi(
      requester = scope.get<AuthorizedRequester>(qualifier = authorizedRequesterQualifier),
      errorHandler = scope.get<ErrorHandler>(),
      httpClient = scope.get<SwiftlyHttpClient>(),
    )
  }
}
