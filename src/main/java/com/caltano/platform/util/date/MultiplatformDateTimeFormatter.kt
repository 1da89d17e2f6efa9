package com.caltano.platform.util.date

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalTime

/** Formats dates and times for display, the way the device's current locale writes them. */
class MultiplatformDateTimeFormatter {
    /** A time of day in the locale's short form, e.g. "9:00 AM" in the US or "09:00" in Germany. */
    fun formatTime(time: LocalTime): String =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(time.toJavaLocalTime())
}
