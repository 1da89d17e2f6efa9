package app.di.modules4

import com.caltano.platform.data.bralevo.impl.DefaultBraleVoApi
import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.data.telemetry.OkioBatcherPersistence
import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.bralevo.api.ReceiptScannerApi
import com.caltano.platform.swiftlyservice.bralevo.api.ScanRoutesApi
import com.caltano.platform.telemetry.logger.batcher.EventBatcher

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the event batcher, any other value the receipt scan API. */
class EventBatcherAndBraleVoApiDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only kind 0 builds the batcher. Any other value builds the receipt scan API, which needs both
   * ReceiptScannerApi and ScanRoutesApi to be resolvable.
   */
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
    else -> DefaultBraleVoApi(
      receiptScannerApi = scope.get<ReceiptScannerApi>(),
      scanRoutesApi = scope.get<ScanRoutesApi>(),
    )
  }
}
