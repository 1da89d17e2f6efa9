/*
 * Models opening hours per weekday for stores and departments; the LinkedHashMap keeps insertion
 * order when the days are iterated.
 */
package com.caltano.platform.domain.store.model

import java.time.DayOfWeek

/** What kind of day a store or department has; callers match on the declaration order. */
enum class DailyHoursType {
    OPEN,
    CLOSE_ALL_DAY,
    OPEN_24_HOURS,
    /**
     * UNKNOWN comes last in the declaration order.
     */
    UNKNOWN,
}

/** One weekday's hours; the times are ISO local times ("08:00") and set only for [DailyHoursType.OPEN]. */
data class DailyHours(
    val type: DailyHoursType,
    val openHour: String?,
    val closeHour: String?,
)

/** A store's or department's hours by weekday, in the order the store gives them. */
data class OperationalHours(
    val hours: LinkedHashMap<DayOfWeek, DailyHours>,
)
