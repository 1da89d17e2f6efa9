package com.caltano.platform.telemetry.external

import com.caltano.platform.framework.config.SwiftlyBuildType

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

interface DefaultAmplitudeRemoteConfigSource {
    fun start(buildType: SwiftlyBuildType)
}
