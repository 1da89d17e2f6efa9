package app.di.modules4

import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker
import com.caltano.platform.telemetry.logger.SwiftlyEventTelemetryLogger
import com.caltano.platform.telemetry.logger.batcher.EventBatcher
import com.caltano.platform.util.AndroidAppLifecycleMonitor

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the Swiftly event logger; other kinds built the receipt scanner API, which is not in the build. */
class SwiftlyEventLoggerAndReceiptScannerDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /** Only kind 0 builds; any other kind throws. Each get throws if its type is not registered. */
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
    // Other kinds built the receipt scanner API, which is not in the build.
    else -> error("kind $kind: the receipt scanner API is not in the build")
  }
}
