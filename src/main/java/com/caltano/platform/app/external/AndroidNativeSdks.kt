/*
 * Android handles for third-party SDKs, each built from the app context and, where needed, its own
 * config. The classes that implement a telemetry interface only contact their SDK inside their
 * start method, so building one has no effect on the SDK. The remaining classes implement no
 * interface and keep only their constructor arguments.
 */
package com.caltano.platform.app.external

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.brimelio.BrimeLio
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.BrimeLioSdkConfig
import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineDispatcher

// The SDK handles App.onCreate hands to AndroidSwiftlySdk. The telemetry module binds and starts
// New Relic, BrimeLio and Amplitude; the inbox and consent modules that would start the
// others are not in the build yet, so each of those holds what it is built with.

/** New Relic's agent. An app built without New Relic's instrumentation (this build) is refused by the agent, which then sends nothing. */
class AndroidNewRelicNativeSdk(val context: Context, val config: NewRelicSdkConfig) : NewRelicNativeSdk {
    override fun startNewRelic() {
        // The application token is read from config on each call, and the agent is started with
        // the stored context.
        NewRelic.withApplicationToken(config.applicationToken).start(context)
    }
}

/**
 * This class and the other context-only holders below keep the context and nothing else. Since
 * they implement no interface, no module can start them through one.
 */
class AndroidConsentManagerNativeSdk(val context: Context)

class AndroidBloomreachNativeSdk(val context: Context)

class AndroidBloomreachInboxNativeSdk(val context: Context)

class AndroidBrimeLioNativeSdk(val context: Context, val config: BrimeLioSdkConfig) : BrimeLioNativeSdk {
    /**
     * Passes the stored context straight to BrimeLio.start. Nothing guards this call, so every
     * call reaches the SDK.
     */
    override fun start() = BrimeLio.start(context)
}

class AndroidOneSignalNativeSdk(val context: Context)

/**
 * Keeps the whole AppConfiguration as well as the context.
 */
class AndroidSwiftlyClientNativeSdk(val context: Context, val appConfiguration: AppConfiguration)

class AndroidAmplitudeRemoteConfigNativeSdk(val context: Context)

/** Amplitude's analytics client for the tenant's key; bound only when the tenant configures Amplitude (this one does not). */
class AndroidAmplitudeNativeSdk(val context: Context, val config: AmplitudeSdkConfig) : AmplitudeNativeSdk {
    override fun start(buildType: SwiftlyBuildType) {
        // Each call builds a new Amplitude client from config.apiKey and the stored context.
        Amplitude(Configuration(apiKey = config.apiKey, context = context))
    }
}

class AndroidAppsFlyerNativeSdk(val context: Context)

class AndroidFirebaseAnalyticsNativeSdk(val context: Context)

/**
 * The only holder whose config is nullable, so it can be built when Amplitude is not configured.
 * It also keeps a coroutine dispatcher.
 */
class AndroidAmplitudeExperimentNativeSdk(
    val context: Context,
    val config: AmplitudeSdkConfig?,
    val dispatcher: CoroutineDispatcher,
)
