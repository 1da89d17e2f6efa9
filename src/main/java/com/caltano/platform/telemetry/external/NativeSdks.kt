/*
 * Declares the start contracts of the telemetry SDKs: one call each, with New Relic's named
 * startNewRelic and Amplitude's taking the build type. DefaultAmplitudeRemoteConfigSource holds
 * its experiment SDK and an IO dispatcher, but its start returns at once.
 */
package com.caltano.platform.telemetry.external

import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.framework.config.SwiftlyBuildType
import kotlinx.coroutines.CoroutineDispatcher

// The telemetry SDKs as the platform starts them. App.onCreate starts each one that Koin binds.

interface EmbraceNativeSdk {
    fun start()
}

interface NewRelicNativeSdk {
    fun startNewRelic()
}

interface AppsFlyerNativeSdk {
    fun start()
}

interface BrimeLioNativeSdk {
    fun start()
}

interface AmplitudeNativeSdk {
    fun start(buildType: SwiftlyBuildType)
}

/**
 * Amplitude's experiment flags as remote configuration. Amplitude's experiment service is a server
 * that can't be had and its client is not in the build: starting it fetches nothing.
 */
class DefaultAmplitudeRemoteConfigSource(
    val androidAmplitudeExperimentNativeSdk: AndroidAmplitudeExperimentNativeSdk,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Ignores buildType and launches nothing on ioDispatcher.
     */
    fun start(buildType: SwiftlyBuildType) = Unit
}
