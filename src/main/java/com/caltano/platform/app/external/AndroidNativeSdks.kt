package com.caltano.platform.app.external

import android.content.Context
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.framework.config.AppConfiguration
import kotlinx.coroutines.CoroutineDispatcher

// The SDK handles App.onCreate hands to AndroidSwiftlySdk. The telemetry, inbox and consent
// modules that start them are not in the build yet, so each holds what it is built with.

class AndroidNewRelicNativeSdk(val context: Context)

class AndroidConsentManagerNativeSdk(val context: Context)

class AndroidBloomreachNativeSdk(val context: Context)

class AndroidBloomreachInboxNativeSdk(val context: Context)

class AndroidBrimeLioNativeSdk(val context: Context)

class AndroidOneSignalNativeSdk(val context: Context)

class AndroidSwiftlyClientNativeSdk(val context: Context, val appConfiguration: AppConfiguration)

class AndroidAmplitudeRemoteConfigNativeSdk(val context: Context)

class AndroidAmplitudeNativeSdk(val context: Context)

class AndroidAppsFlyerNativeSdk(val context: Context)

class AndroidFirebaseAnalyticsNativeSdk(val context: Context)

class AndroidAmplitudeExperimentNativeSdk(
    val context: Context,
    val config: AmplitudeSdkConfig?,
    val dispatcher: CoroutineDispatcher,
)
