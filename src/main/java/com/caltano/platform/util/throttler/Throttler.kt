/*
 * Drops overlapping calls: one AtomicBoolean marks whether a block is running.
 */
package com.caltano.platform.util.throttler

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets one block run at a time: a call made while an earlier block of this throttler is still
 * running is ignored, not queued.
 */
class Throttler {
    private val running = AtomicBoolean(false)

    suspend fun withThrottle(block: suspend () -> Unit) {
        // The compare-and-set checks and claims the flag in one step, so two concurrent callers
        // cannot both start. The loser returns at once without running its block.
        if (!running.compareAndSet(false, true)) return
        try {
            block()
        } finally {
            // The flag is released even when the block throws or is cancelled; otherwise every
            // later call would be dropped.
            running.set(false)
        }
    }
}
