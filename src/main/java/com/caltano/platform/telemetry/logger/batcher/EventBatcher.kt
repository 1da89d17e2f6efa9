package com.caltano.platform.telemetry.logger.batcher

import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.data.telemetry.OkioBatcherPersistence
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher

/** Batches the Swiftly event logger's events; nothing in the first commit resolves it, so it holds only what it is built with. */
class EventBatcher(
    val ioDispatcher: CoroutineDispatcher,
    val appConfigurationProvider: AppConfigurationProvider,
    val repository: DefaultTelemetryRepository,
    val batcherPersistence: OkioBatcherPersistence,
)
