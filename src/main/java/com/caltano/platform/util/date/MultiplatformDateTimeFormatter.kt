package com.caltano.platform.util.date

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalTime

/** Formats times for display, in the short style of the device's locale (e.g. "8:00 AM"). */
class MultiplatformDateTimeFormatter {
    fun formatTime(time: LocalTime): String =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(time.toJavaLocalTime())
}
