package app.di.modules4

import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.data.telemetry.OkioBatcherPersistence
import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.telemetry.logger.batcher.EventBatcher

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the event batcher; other kinds built the receipt scan API, which is not in the build. */
class EventBatcherAndBraleVoApiDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /** Only kind 0 builds; any other kind throws. Each get throws if its type is not registered. */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // Uses the same logger dispatcher qualifier as the telemetry loggers, plus the Okio-backed
    // persistence.
    0 -> EventBatcher(
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = loggerDispatcherQualifier,
      ),
      appConfigurationProvider = scope.get<AppConfigurationProvider>(),
      repository = scope.get<DefaultTelemetryRepository>(),
      batcherPersistence = scope.get<OkioBatcherPersistence>(),
    )
    // Other kinds built the receipt scan API, which is not in the build.
    else -> error("kind $kind: the receipt scan API is not in the build")
  }
}
