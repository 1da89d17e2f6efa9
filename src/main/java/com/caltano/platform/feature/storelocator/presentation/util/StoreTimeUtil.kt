/*
 * Decides whether a store is open at a given store-local time from a weekly map of daily hours,
 * and builds the text and checks used for one day's hours. The state lookup reads today's entry
 * first and, for times in hour 0 or before today's opening, falls back to yesterday's entry found
 * with getYesterdayDayOfWeek. Times are compared as seconds of the day, and a close after midnight
 * is moved onto the next day by adding 86400.
 */
package com.caltano.platform.feature.storelocator.presentation.util

import com.caltano.platform.domain.store.model.DailyHours
import com.caltano.platform.domain.store.model.DailyHoursType
import com.caltano.platform.domain.store.model.StoreOpenState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * Returns Unknown when today has no entry or no type, or when an OPEN entry lacks either time; a
 * malformed time string makes LocalTime.parse throw instead of giving a state.
 */
internal fun LinkedHashMap<DayOfWeek, DailyHours>.getStoreNowOpenState(
    nowAtStore: LocalDateTime
): StoreOpenState {
    val storeHoursToday = this[nowAtStore.dayOfWeek]
    val type = storeHoursToday?.type ?: return StoreOpenState.Unknown

    return when (type) {
        DailyHoursType.OPEN -> {
            val openHour = storeHoursToday.openHour
            val closeHour = storeHoursToday.closeHour

            if (openHour.isNullOrEmpty()) return StoreOpenState.Unknown
            if (closeHour.isNullOrEmpty()) return StoreOpenState.Unknown

            val open = LocalTime.parse(openHour)
            val close = LocalTime.parse(closeHour)

            val nowAtStoreSeconds = nowAtStore.time.toSecondOfDay()
            val openAtStoreSeconds = open.toSecondOfDay()
            // A close in hour 0 or before the opening belongs to the next day: open 09:00 and
            // close 01:00 give 32400 and 3600 + 86400 = 90000.
            val closeAtStoreSeconds = when {
                close.hour == 0 || close.hour > 0 && close.toSecondOfDay() < open.toSecondOfDay() -> {
                    close.toSecondOfDay() + 86400
                }
                else -> {
                    close.toSecondOfDay()
                }
            }

            // Now stays on today's scale. A time before today's opening is never inside today's
            // hours and is checked against yesterday's hours below.

            val closingSoonAtStoreSeconds = closeAtStoreSeconds - 3600

            // The last hour before closing is ClosingSoon and the time from opening until then is
            // OpenNow; in the example above, 23:30 (84600) is OpenNow.
            if (nowAtStoreSeconds in closingSoonAtStoreSeconds until closeAtStoreSeconds) {
                StoreOpenState.ClosingSoon
            } else if (nowAtStoreSeconds in openAtStoreSeconds until closingSoonAtStoreSeconds) {
                StoreOpenState.OpenNow
            } else {
                var storeIsOpenFromYesterday = false

                // Only hour 0 or times before today's opening can fall within yesterday's late
                // hours; any other time outside today's range is ClosedNow.
                if (nowAtStore.time.hour == 0) {
                    // Shortly after midnight the store may still be open from yesterday
                    storeIsOpenFromYesterday = true
                } else if (nowAtStore.time.hour > 0 && nowAtStoreSeconds < openAtStoreSeconds) {
                    storeIsOpenFromYesterday = true
                }

                if (storeIsOpenFromYesterday) {
                    val yesterday = getYesterdayDayOfWeek(nowAtStore)

                    val storeHoursYesterday = this[yesterday]
                    // If yesterday's entry is missing, is CLOSE_ALL_DAY or OPEN_24_HOURS, or lacks
                    // a time, the result is ClosedNow.
                    if (storeHoursYesterday?.type == DailyHoursType.OPEN) {
                        val yesterdayOpenHour = storeHoursYesterday.openHour
                        val yesterdayCloseHour = storeHoursYesterday.closeHour

                        if (yesterdayOpenHour.isNullOrEmpty()) return StoreOpenState.ClosedNow
                        if (yesterdayCloseHour.isNullOrEmpty()) return StoreOpenState.ClosedNow

                        val yesterdayOpen = LocalTime.parse(yesterdayOpenHour)
                        val yesterdayClose = LocalTime.parse(yesterdayCloseHour)

                        // Only yesterday's hours that ran past midnight can cover now, so now is
                        // moved onto yesterday's scale: with 10:00 to 02:00 (close 93600, closing
                        // soon from 90000), 00:30 becomes 88200 and is
                        // OpenNowWithinYesterdaysTime, while 01:15 becomes 90900 and is
                        // ClosingSoon.
                        return if (yesterdayClose.hour == 0 || yesterdayClose.hour > 0 && yesterdayClose.toSecondOfDay() < yesterdayOpen.toSecondOfDay()) {
                            var nowAtStoreYesterdaySeconds = nowAtStore.time.toSecondOfDay()
                            nowAtStoreYesterdaySeconds += 86400
                            val closeAtStoreYesterdaySeconds = when {
                                yesterdayClose.hour == 0 || yesterdayClose.hour > 0 && yesterdayClose.toSecondOfDay() < yesterdayOpen.toSecondOfDay() -> {
                                    yesterdayClose.toSecondOfDay() + 86400
                                }
                                else -> {
                                    yesterdayClose.toSecondOfDay()
                                }
                            }
                            val closingSoonAtStoreYesterdaySeconds = closeAtStoreYesterdaySeconds - 3600

                            if (nowAtStoreYesterdaySeconds in closingSoonAtStoreYesterdaySeconds until closeAtStoreYesterdaySeconds) {
                                StoreOpenState.ClosingSoon
                            } else if (nowAtStoreYesterdaySeconds in 86400 until closingSoonAtStoreYesterdaySeconds) {
                                StoreOpenState.OpenNowWithinYesterdaysTime
                            } else {
                                StoreOpenState.ClosedNow
                            }
                        } else {
                            return StoreOpenState.ClosedNow
                        }
                    }
                }

                StoreOpenState.ClosedNow
            }
        }
        DailyHoursType.CLOSE_ALL_DAY -> StoreOpenState.ClosedAllDay
        DailyHoursType.OPEN_24_HOURS -> StoreOpenState.Open24hrs
        else -> StoreOpenState.Unknown
    }
}

/**
 * Monday, ordinal 0, wraps to Sunday, ordinal 6, so every day finds a match in the loop and null
 * is never reached.
 */
fun getYesterdayDayOfWeek(nowAtStore: LocalDateTime): DayOfWeek? {
    var dow = nowAtStore.dayOfWeek.ordinal - 1
    if (dow < 0) dow = 6

    for (dayOfWeek in DayOfWeek.entries) {
        if (dayOfWeek.ordinal == dow) {
            return dayOfWeek
        }
    }
    return null
}

/**
 * Gives the closed text for a closed-all-day pair, otherwise the summary format filled with the
 * formatted open time followed by the formatted close time.
 */
fun getStoreTodayHoursDescription(
    openHour: LocalTime,
    closeHour: LocalTime,
    stringProvider: SwiftlyStringProvider,
    dateFormatter: MultiplatformDateTimeFormatter,
): String {
    return if (isStoreClosedAllDay(openHour, closeHour)) {
        stringProvider.string(Strings.store_details_screen_store_timetable_closed)
    } else {
        stringProvider.formatted(
            format = Strings.store_locator_search_store_summary_hours,
            formatArgs = arrayOf(
                dateFormatter.formatTime(openHour),
                dateFormatter.formatTime(closeHour)
            ),
        )
    }
}

/**
 * Both times must be in hour 0 with close minus open under 30 minutes: 00:00 to 00:00 gives 0 and
 * counts as closed, while 00:00 to 00:45 does not.
 */
fun isStoreClosedAllDay(openHour: LocalTime, closeHour: LocalTime): Boolean = closeHour.hour == 0 && openHour.hour == 0 &&
    (closeHour.toMillisecondOfDay() - openHour.toMillisecondOfDay()) < (60 * 30 * 1000L)

fun LocalTime.isStoreOpenNow(openHour: LocalTime, closeHour: LocalTime): Boolean = !isStoreClosedAllDay(openHour, closeHour) && when {
    // The receiver is the time checked; a close in hour 0 means open until the end of the day by
    // hour alone, so with open 09:30 a time of 09:10 counts as open, while other pairs use open
    // inclusive to close exclusive.
    closeHour.hour == 0 -> hour >= openHour.hour && hour < 24
    else -> this >= openHour && this < closeHour
}
