/*
 * Wraps the SQLDelight queue database with the state changes the logger needs: add, check out,
 * complete, check in and clean up. Every change except checkOut goes through run as a generated
 * transaction object. checkOut selects and marks rows inside one transaction. Rows are keyed by
 * event name plus impression id, so complete and checkIn group events by name and pass the
 * impression ids of each group.
 */
package com.caltano.platform.data.ads

import app.ads.functions.AddTelemetryTransaction
import app.ads.functions.PendingTelemetryCheckInTransaction
import app.ads.functions.PendingTelemetryCleanupTransaction
import app.ads.functions.PendingTelemetryCompleteTransaction
import app.cash.sqldelight.TransactionWithoutReturn
import com.caltano.platform.dataads.PendingTelemetry
import kotlin.time.Duration
import kotlinx.datetime.Instant

/**
 * The queue of ad events on the device: an event is added checked in, taken out (checked out) to be
 * sent, then completed, or checked in again to be retried; cleanup drops what failed too often or
 * waited too long.
 */
class PendingTelemetryDataSource(private val database: SwiftlyAdsPendingTelemetryDb) {

    /**
     * The transaction objects arrive as Any and are cast to the block type that
     * database.transaction expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(body: Any) = database.transaction(body = body as (TransactionWithoutReturn) -> Unit)

    fun add(eventName: String, timestamp: Instant, source: String, type: String, subtype: String, impressionId: String, properties: LinkedHashMap<String, String>) =
        run(AddTelemetryTransaction(database, eventName, timestamp, source, type, subtype, impressionId, properties))

    /** The events waiting, now taken out for sending. */
    fun checkOut(): List<PendingTelemetry> = database.transactionWithResult {
        // Reads the checked-in rows first, then marks the checked-in rows as checked out, both
        // inside the same transaction.
        database.pendingTelemetryQueries.selectCheckedIn().executeAsList().also { database.pendingTelemetryQueries.checkOut() }
    }

    /** Sent: the events leave the queue. */
    fun complete(events: List<PendingTelemetry>) {
        // For example, two impressions of one event name and one of another give two transactions,
        // one for each name.
        events.groupBy { it.eventName }.forEach { (eventName, sent) ->
            run(PendingTelemetryCompleteTransaction(database, sent.map { it.impressionId }.toTypedArray(), eventName))
        }
        // Deleting completed rows runs after all groups are marked, outside their transactions.
        database.pendingTelemetryQueries.deleteCompleted()
    }

    /** Not sent: the events wait for the next try. */
    fun checkIn(events: List<PendingTelemetry>) = events.groupBy { it.eventName }.forEach { (eventName, failed) ->
        run(PendingTelemetryCheckInTransaction(database, failed.map { it.impressionId }.toTypedArray(), eventName))
    }

    /**
     * The logger calls this with one day before every checkout.
     */
    fun cleanUp(maxAge: Duration) = run(PendingTelemetryCleanupTransaction(database, maxAge))
}
