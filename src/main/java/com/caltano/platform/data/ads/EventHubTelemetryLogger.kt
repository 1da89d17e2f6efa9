/*
 * Records each ad event in the on-device queue and then immediately tries to send everything
 * queued. logAdEvent returns at once: it launches on a supervisor scope, so one failing job does
 * not cancel later ones, and moves the database and network work to the IO dispatcher. flush is
 * serialized by a mutex. Each flush cleans up, checks out all waiting events, then completes them
 * or checks them back in, depending on the sender's answer.
 */
package com.caltano.platform.data.ads

import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

/**
 * Reports ad events (impressions, views, clicks of a placement's ads): each goes into the pending
 * telemetry queue, and the queue is sent to the analytics service; what could not be sent stays
 * queued for the next report.
 */
class EventHubTelemetryLogger(
    private val appConfigurationProvider: AppConfigurationProvider,
    private val pendingTelemetryDataSource: PendingTelemetryDataSource,
    dispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Held for a whole flush, so a second caller waits until the first has completed or checked in
     * its batch and never checks out the same rows.
     */
    private val sending = Mutex()

    fun logAdEvent(eventName: String, impressionId: String, source: String, type: String, subtype: String, properties: Map<String, String> = emptyMap()) {
        scope.launch {
            // The queue and the service are reached off the logger's dispatcher, the main one.
            withContext(Dispatchers.IO) {
                // The timestamp is taken when the event is queued, not when it is sent; the
                // properties are copied into the LinkedHashMap that add requires.
                pendingTelemetryDataSource.add(eventName, Clock.System.now(), source, type, subtype, impressionId, LinkedHashMap(properties))
                flush()
            }
        }
    }

    /** Sends what is queued, after dropping what failed too often or waited more than a day. */
    suspend fun flush() = sending.withLock {
        // Runs before checkout, so stale events are never sent again.
        pendingTelemetryDataSource.cleanUp(1.days)
        val events = pendingTelemetryDataSource.checkOut()
        if (events.isEmpty()) return@withLock
        // The cast holds because the shared instance is always created as a
        // DefaultAdsTelemetryDataSource.
        val sender = SwiftlyAdsTelemetryDataSource.instance as DefaultAdsTelemetryDataSource
        // The answer covers the whole batch, so on false every event in it is checked back in for
        // the next flush.
        if (sender.send(events)) pendingTelemetryDataSource.complete(events) else pendingTelemetryDataSource.checkIn(events)
    }
}
