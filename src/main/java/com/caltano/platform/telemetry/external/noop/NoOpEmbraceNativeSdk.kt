/*
 * Provides an EmbraceNativeSdk whose start returns at once, so callers can start it
 * unconditionally.
 */
package com.caltano.platform.telemetry.external.noop

import com.caltano.platform.telemetry.external.EmbraceNativeSdk

/** Stands in when the tenant has no Embrace config: starting it does nothing. */
class NoOpEmbraceNativeSdk : EmbraceNativeSdk {
    override fun start() = Unit
}
