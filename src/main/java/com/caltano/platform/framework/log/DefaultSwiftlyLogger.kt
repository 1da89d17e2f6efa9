/*
 * Forwards debug, info and error messages to slog unchanged, with an optional cause for errors.
 */
package com.caltano.platform.framework.log

import com.caltano.platform.util.slog

/** The platform's logger for its services; writes through slog. */
class DefaultSwiftlyLogger {
    fun d(message: String) = slog.d(message)

    fun i(message: String) = slog.i(message)

    fun e(message: String, throwable: Throwable? = null) = slog.e(message, throwable)
}
