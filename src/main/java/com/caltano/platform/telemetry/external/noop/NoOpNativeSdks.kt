/*
 * Supplies do-nothing New Relic, Amplitude, AppsFlyer and BrimeLio SDKs, so code that starts every
 * bound SDK needs no null checks. Each start returns Unit at once, and Amplitude's ignores the
 * build type.
 */
package com.caltano.platform.telemetry.external.noop

import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk

// The SDKs the telemetry module binds when a tenant's config leaves one off: starting them does nothing.

class NoOpNewRelicNativeSdk : NewRelicNativeSdk {
    override fun startNewRelic() = Unit
}

class NoOpAmplitudeNativeSdk : AmplitudeNativeSdk {
    override fun start(buildType: SwiftlyBuildType) = Unit
}

class NoOpAppsFlyerNativeSdk : AppsFlyerNativeSdk {
    override fun start() = Unit
}

class NoOpBrimeLioNativeSdk : BrimeLioNativeSdk {
    override fun start() = Unit
}
