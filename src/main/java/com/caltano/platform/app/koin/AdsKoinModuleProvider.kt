/*
 * Registers three singletons on the given module: a SQLDelight database file on the device, a
 * pending-telemetry data source over that database, and an event hub logger built by a factory
 * definition.
 */
package com.caltano.platform.app.koin

import android.content.Context
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.di4.EventHubLoggerFactory
import com.caltano.platform.data.ads.EventHubTelemetryLogger
import com.caltano.platform.data.ads.PendingTelemetryDataSource
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/** The ad events' reporter and its queue on the device. */
object AdsKoinModuleProvider {
    fun provideDefinitions(module: Module, context: Context) {
        // Koin builds the driver lazily, on first resolve. If the file name changes, a new
        // database is opened and events already queued in the old file are no longer read.
        module.single { SwiftlyAdsPendingTelemetryDb(AndroidSqliteDriver(SwiftlyAdsPendingTelemetryDb.Schema, context, "swiftly_ads_pending_telemetry.db")) }
        module.single { PendingTelemetryDataSource(get()) }
        // The factory is cast to a Definition so that single accepts it. The generic part of the
        // cast is unchecked, so a wrong result type only fails where the logger is used.
        @Suppress("UNCHECKED_CAST")
        module.single(definition = EventHubLoggerFactory() as Definition<EventHubTelemetryLogger>)
    }
}
