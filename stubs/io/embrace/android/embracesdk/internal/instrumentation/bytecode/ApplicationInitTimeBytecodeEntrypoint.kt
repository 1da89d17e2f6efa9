// Stand-in for the Embrace SDK's startup-time hook (not served by the registry): it measures how
// long Application.onCreate takes, from the start call to the end call.
package io.embrace.android.embracesdk.internal.instrumentation.bytecode

import android.os.SystemClock

object ApplicationInitTimeBytecodeEntrypoint {
    private var startedAt = -1L

    /** The last measured startup time in milliseconds, or -1 before one ends. */
    var applicationInitMillis = -1L
        private set

    @JvmStatic
    fun applicationInitStart() {
        startedAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun applicationInitEnd() {
        if (startedAt >= 0) applicationInitMillis = SystemClock.elapsedRealtime() - startedAt
    }
}
