/*
 * Checks getStoreNowOpenState on hours keyed by DayOfWeek, at times just after midnight on a
 * Saturday, when Friday's closing time may fall past midnight.
 */
package com.caltano.platform.feature.storelocator.presentation.util

import com.caltano.platform.domain.store.model.DailyHours
import com.caltano.platform.domain.store.model.DailyHoursType
import com.caltano.platform.domain.store.model.StoreOpenState
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The open state that store details show, for hours that run past midnight. */
class StoreTimeUtilTest {
    /**
     * Both days open at 08:00, and only their closing times vary.
     */
    private fun hours(friday: String, saturday: String) = linkedMapOf(
        DayOfWeek.FRIDAY to DailyHours(DailyHoursType.OPEN, "08:00", friday),
        DayOfWeek.SATURDAY to DailyHours(DailyHoursType.OPEN, "08:00", saturday),
    )

    @Test
    fun earlyMorningBelongsToYesterdaysHoursNotTodaysLateNight() {
        // Saturday 2026-12-12.
        val oneAm = LocalDateTime(2026, 12, 12, 1, 0)
        // Friday closes at 21:00, so 1 a.m. Saturday lies in no open period. Saturday's own 02:00
        // close does not count, because Saturday opens at 08:00.
        assertEquals(StoreOpenState.ClosedNow, hours(friday = "21:00", saturday = "02:00").getStoreNowOpenState(oneAm))
        // 1 a.m. is one hour before Friday's 02:00 close, which is read as ClosingSoon.
        assertEquals(StoreOpenState.ClosingSoon, hours(friday = "02:00", saturday = "21:00").getStoreNowOpenState(oneAm))
        val midnight = LocalDateTime(2026, 12, 12, 0, 0)
        // At midnight, two hours before that close, the store is still open on Friday's hours but
        // not yet closing soon.
        assertEquals(StoreOpenState.OpenNowWithinYesterdaysTime, hours(friday = "02:00", saturday = "21:00").getStoreNowOpenState(midnight))
    }
}
