/*
 * Runs DefaultSearchHistoryLocalDataSource on a real SQLDelight database under Robolectric, with a
 * clock that moves one second at each read so that every save gets a strictly later time. History
 * is kept per shopper and capped at five terms. Saving a term that is already there, matched
 * regardless of case, moves it to the front with its new spelling.
 */
package com.caltano.platform.data.search.impl

import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    /** A clock one second further on at each read, so each search is newer than the last. */
    private val clock = object : Clock() {
        var now = Instant.parse("2026-12-01T10:00:00Z")
        override fun getZone() = ZoneOffset.UTC
        override fun withZone(zone: java.time.ZoneId?) = this
        override fun instant(): Instant = now.also { now = now.plusSeconds(1) }
    }

    /**
     * A null name makes AndroidSqliteDriver open an in-memory database, so each test starts empty.
     */
    private val history = DefaultSearchHistoryLocalDataSource(
        SwiftlySearchHistoryDB(AndroidSqliteDriver(SwiftlySearchHistoryDB.Schema, ApplicationProvider.getApplicationContext(), null)),
        clock,
    )

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun theHistoryKeepsEachShoppersFiveNewestSearchesAndASearchMadeAgainMovesToTheFront() {
        listOf("milk", "eggs", "bread", "apples", "coffee").forEach { history.save("shopper-1", it) }
        history.save("shopper-2", "rice")

        history.save("shopper-1", "Milk")
        history.save("shopper-1", "pasta")

        // Trace: after milk, eggs, bread, apples and coffee, saving "Milk" replaces "milk", and
        // "pasta" makes six, so the oldest, "eggs", is dropped.
        assertEquals(listOf("pasta", "Milk", "coffee", "apples", "bread"), history.getRecentSearches("shopper-1"))
        // shopper-2's search is kept apart and does not count toward shopper-1's five.
        assertEquals(listOf("rice"), history.getRecentSearches("shopper-2"))
    }
}
