/*
 * Gives the current instant from an injectable clock, so tests can pass a fixed one, optionally
 * cut down to whole seconds.
 */
package com.caltano.platform.util

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** The current time from a clock (the system clock unless one is given). */
class SystemTimeProvider(private val clock: Clock = Clock.System) {
    /** The current instant; without [withMilliseconds] it is cut to whole seconds. */
    fun now(withMilliseconds: Boolean): Instant {
        val now = clock.now()
        // Rebuilding the instant from epochSeconds drops the fraction, so 12:00:05.750 becomes
        // 12:00:05.
        return if (withMilliseconds) now else Instant.fromEpochSeconds(now.epochSeconds)
    }
}
