package app.di.modules4

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.bralevo.api.ReceiptScannerApi
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker
import com.caltano.platform.telemetry.logger.SwiftlyEventTelemetryLogger
import com.caltano.platform.telemetry.logger.batcher.EventBatcher
import com.caltano.platform.util.AndroidAppLifecycleMonitor

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the Swiftly event logger, any other value the receipt scanner API. */
class SwiftlyEventLoggerAndReceiptScannerDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only kind 0 builds the logger. Any other value builds the receipt scanner API with
   * authRequired set to true and the qualified authorized requester.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // Building this logger also resolves EventBatcher, LoggingEnabledChecker and the lifecycle
    // monitor, so all of them must be registered.
    0 -> SwiftlyEventTelemetryLogger(
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = loggerDispatcherQualifier,
      ),
      eventBatcher = scope.get<EventBatcher>(),
      appLifecycleMonitor = scope.get<AndroidAppLifecycleMonitor>(),
      isLoggingEnabledChecker = scope.get<LoggingEnabledChecker>(),
      appConfigurationProvider = scope.get<AppConfigurationProvider>(),
    )
    else -> ReceiptScannerApi(
      requester = scope.get<AuthorizedRequester>(qualifier = authorizedRequesterQualifier),
      httpClient = scope.get<SwiftlyHttpClient>(),
      errorHandler = scope.get<ErrorHandler>(),
      authRequired = true,
    )
  }
}
