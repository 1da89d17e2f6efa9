/*
 * Drives EventHubTelemetryLogger against a stub server and watches the pending-telemetry SQLite
 * database directly. An accepted event is posted to the analytics path and then leaves the queue.
 * When the send path fails, the row stays CHECKED_IN with one retry and is sent by the next flush.
 * Each test points the shared sender at the stub, and because the logger runs through the main
 * looper, every wait idles that looper.
 */
package com.caltano.foodmaxx

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.data.ads.DefaultAdsTelemetryDataSource
import com.caltano.platform.data.ads.EventHubTelemetryLogger
import com.caltano.platform.data.ads.SwiftlyAdsTelemetryDataSource
import com.caltano.storeapi.StoreApiStubServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ad events go through the pending telemetry queue (its database) to the analytics service. */
@RunWith(RobolectricTestRunner::class)
class AdTelemetryTest {
    private lateinit var server: StoreApiStubServer
    /**
     * The shared sender is cast to the default implementation so its baseUrl can be pointed at the
     * stub.
     */
    private val sender = SwiftlyAdsTelemetryDataSource.instance as DefaultAdsTelemetryDataSource

    @Before
    fun setUp() {
        server = StoreApiStubServer(emptyList()).start()
        // Every test starts sending to the stub's analytics path; the retry test then redirects
        // it.
        sender.baseUrl = server.baseUrl + "/analytics"
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    /** The queue's rows as they stand in the database file: event, impression, state, tries. */
    private fun queue(): List<String> {
        // The file is opened read-only, outside the data source, so the test sees what is actually
        // stored.
        val path = ApplicationProvider.getApplicationContext<Context>().getDatabasePath("swiftly_ads_pending_telemetry.db").path
        // Before anything is queued the file may not exist, and that reads as an empty queue.
        if (!java.io.File(path).exists()) return emptyList()
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT eventName, impressionId, state, retryCount FROM pendingTelemetry", null).use { rows ->
                generateSequence { if (rows.moveToNext()) "${rows.getString(0)} ${rows.getString(1)} ${rows.getString(2)} ${rows.getInt(3)}" else null }.toList()
            }
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The database file may stand before its table does: a read that fails is tried again.
        // The logger starts on the main dispatcher, which runs when the main looper does.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (runCatching(condition).getOrDefault(false)) return; Thread.sleep(100) }
        error("Condition not met")
    }

    @Test
    fun anAdEventIsQueuedSentAndThenLeavesTheQueue() {
        val logger = GlobalContext.get().get<EventHubTelemetryLogger>()
        logger.logAdEvent("impression", "imp-1", "home", "banner", "display", mapOf("placement" to "home-top"))

        waitUntil { server.analytics.adEvents.size == 1 }
        val event = server.analytics.adEvents.single()
        assertEquals("imp-1", event["impressionId"]!!.jsonPrimitive.content)
        // The second wait shows the row was deleted once the service took the event.
        waitUntil { queue().isEmpty() }
    }

    @Test
    fun anEventTheServiceDoesNotTakeWaitsCheckedInAndGoesWithTheNextReport() {
        val logger = GlobalContext.get().get<EventHubTelemetryLogger>()
        // An unknown path makes the send fail, so the event has to stay in the queue.
        sender.baseUrl = server.baseUrl + "/nowhere"
        logger.logAdEvent("click", "imp-2", "coupons", "banner", "display")
        waitUntil { queue() == listOf("click imp-2 CHECKED_IN 1") }

        sender.baseUrl = server.baseUrl + "/analytics"
        // flush is suspending, so runBlocking waits until the queued event has been sent.
        runBlocking { logger.flush() }
        // Exactly one event arrives, the click that was held back, and it is not duplicated.
        assertEquals(listOf("click"), server.analytics.adEvents.map { it["eventName"]!!.jsonPrimitive.content })
        assertEquals(emptyList<String>(), queue())
    }
}
