/*
 * Implements the telemetry module's Embrace start hook, using the process-wide Embrace instance
 * and the application it holds.
 */
package com.caltano.platform.app.external

import android.app.Application
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import io.embrace.android.embracesdk.Embrace

/** Starts Embrace for the app when its config is enabled; later starts do nothing. */
class AndroidEmbraceNativeSdk(
    private val application: Application,
    private val config: EmbraceSdkConfig,
) : EmbraceNativeSdk {
    override fun start() {
        val embrace = Embrace.getInstance()
        // isStarted is read from the shared singleton, so a start made anywhere else in the
        // process also blocks this one. The enabled flag is read on every call.
        if (config.isEnabled && !embrace.isStarted) embrace.start(application)
    }
}
