/*
 * Defines the queue database: its one table and a factory that binds it to a driver. Schema.create
 * makes the pendingTelemetry table. Each row there is one event with its properties as text, a
 * state that starts as CHECKED_IN and a retry count that starts at 0. The primary key on eventName
 * and impressionId allows only one row per pair.
 */
package com.caltano.platform.data.ads

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.caltano.platform.dataads.PendingTelemetryQueries

/** The queue of ad events waiting to be sent (as SQLDelight generates it). */
interface SwiftlyAdsPendingTelemetryDb : Transacter {
    val pendingTelemetryQueries: PendingTelemetryQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>> = object : SqlSchema<QueryResult.Value<Unit>> {
            // At version 1, migrate does nothing for any pair of old and new versions.
            override val version: Long = 1

            override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
                // The null identifier leaves the statement uncached; 0 is the number of bound
                // parameters.
                driver.execute(null,
                    "CREATE TABLE pendingTelemetry (eventName TEXT NOT NULL, timeStamp INTEGER NOT NULL, source TEXT NOT NULL, " +
                        "type TEXT NOT NULL, subtype TEXT NOT NULL, impressionId TEXT NOT NULL, properties TEXT NOT NULL, " +
                        "state TEXT NOT NULL DEFAULT 'CHECKED_IN', retryCount INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (eventName, impressionId))",
                    0)
                return QueryResult.Unit
            }

            override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) = QueryResult.Unit
        }

        /**
         * Each call wraps the driver in a new database object with its own query holder;
         * transactions go through TransacterImpl on that same driver.
         */
        operator fun invoke(driver: SqlDriver): SwiftlyAdsPendingTelemetryDb = object : TransacterImpl(driver), SwiftlyAdsPendingTelemetryDb {
            override val pendingTelemetryQueries = PendingTelemetryQueries(driver)
        }
    }
}
