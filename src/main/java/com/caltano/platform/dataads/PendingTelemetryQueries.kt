/*
 * Keeps ad telemetry events in the pendingTelemetry table and moves them through the states named
 * in its SQL. Rows are read while CHECKED_IN, moved to CHECKED_OUT for sending, and deleted once
 * COMPLETED. Every write runs one statement on the shared driver and then tells the driver's
 * listeners that pendingTelemetry changed, so Query objects from selectCheckedIn run again. A
 * sender calls selectCheckedIn, then checkOut, and calls deleteCompleted after rows are marked
 * COMPLETED.
 */
package com.caltano.platform.dataads

import app.adapters.PendingTelemetryCursorMapper
import app.adapters.PendingTelemetryInsertBinder
import app.adapters.TelemetryEmitter
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlDriver

// The queries of the pending ad telemetry database (SwiftlyAdsPendingTelemetryDb), in the form
// SQLDelight generates them; the queue's transactions (app/ads/functions) run their own SQL on its
// driver.

/** An ad event waiting to be sent; [impressionId] and [eventName] name it. */
data class PendingTelemetry(
    val eventName: String,
    val timeStamp: Long,
    val source: String,
    val type: String,
    val subtype: String,
    val impressionId: String,
    val properties: LinkedHashMap<String, String>,
)

class PendingTelemetryQueries(val driver: SqlDriver) {
    /** One placeholder per value: 3 gives (?,?,?). */
    fun createArguments(count: Int): String = (1..count).joinToString(",", "(", ")") { "?" }

    /** Tells the listeners of the tables [tableProvider] names that they changed. */
    fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) {
        // The provider is handed a callback that collects each table name it reports. All the
        // names are then sent in one notifyListeners call.
        val tables = mutableListOf<String>()
        tableProvider { tables += it }
        driver.notifyListeners(*tables.toTypedArray())
    }

    /**
     * The emitter is invoked with the collecting callback and names the tables through it.
     */
    fun notifyQueries(identifier: Int, emitter: TelemetryEmitter) = notifyQueries(identifier) { emit -> emitter(emit) }

    /** Queues an event, checked in; the same event and impression twice is refused. */
    fun addTelemetry(
        eventName: String,
        timeStamp: Long,
        source: String,
        type: String,
        subtype: String,
        impressionId: String,
        properties: LinkedHashMap<String, String>,
    ) {
        // The binder fills the seven placeholders in column order; it is also given this object.
        val binder = PendingTelemetryInsertBinder(eventName, timeStamp, source, type, subtype, impressionId, this, properties)
        // The identifier lets the driver keep the prepared statement for reuse, and 7 must match
        // the number of placeholders in the SQL. No state column is written, so the row takes the
        // table's default state.
        driver.execute(-1561239133,
            "INSERT INTO pendingTelemetry(eventName, timeStamp, source, type, subtype, impressionId, properties) VALUES (?, ?, ?, ?, ?, ?, ?)",
            7) { binder(this) }
        // Notifying after the insert makes an open selectCheckedIn query return the new event.
        notifyQueries(-1561239133, TelemetryEmitter())
    }

    /** The events waiting to be sent, oldest first. */
    fun selectCheckedIn(): Query<PendingTelemetry> =
        Query(1085347466, arrayOf("pendingTelemetry"), driver, "PendingTelemetry.sq", "selectCheckedIn",
            "SELECT eventName, timeStamp, source, type, subtype, impressionId, properties FROM pendingTelemetry WHERE state = 'CHECKED_IN' ORDER BY timeStamp") {
            // The constructor is passed as a seven-argument function that returns Any, so the
            // mapper's result is cast back to PendingTelemetry.
            @Suppress("UNCHECKED_CAST")
            PendingTelemetryCursorMapper(::PendingTelemetry as (String, Long, String, String, String, String, LinkedHashMap<String, String>) -> Any, this)(it) as PendingTelemetry
        }

    /** Takes the waiting events out for sending. */
    fun checkOut() {
        // Moves every checked-in row in one statement. The rows that selectCheckedIn returned then
        // stop matching it and aren't read twice.
        driver.execute(-1330458305, "UPDATE pendingTelemetry SET state = 'CHECKED_OUT' WHERE state = 'CHECKED_IN'", 0)
        notifyQueries(-1330458305, TelemetryEmitter())
    }

    /** Drops the events that were sent. */
    fun deleteCompleted() {
        // Only COMPLETED rows go; CHECKED_IN and CHECKED_OUT rows stay.
        driver.execute(1703196214, "DELETE FROM pendingTelemetry WHERE state = 'COMPLETED'", 0)
        notifyQueries(1703196214, TelemetryEmitter())
    }
}
