package com.caltano.platform.telemetry.di

import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.framework.config.AppsFlyerConfig
import com.caltano.platform.framework.config.BrimeLioSdkConfig
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk

/** What the telemetry module (app/di/modules4/TelemetryModuleLambda kind 0) binds: each SDK's builder from its config, or null to leave it out. */
class CommonTelemetryKoinModuleProvider(
    val newRelicNativeSdkFactory: ((NewRelicSdkConfig) -> NewRelicNativeSdk)?,
    val embraceNativeSdkFactory: ((EmbraceSdkConfig) -> EmbraceNativeSdk)?,
    val amplitudeNativeSdkFactory: ((AmplitudeSdkConfig) -> AmplitudeNativeSdk)?,
    val brimeLioNativeSdkFactory: ((BrimeLioSdkConfig) -> BrimeLioNativeSdk?)?,
    val firebaseAnalyticsNativeSdk: AndroidFirebaseAnalyticsNativeSdk?,
    val appsFlyerNativeSdkFactory: ((AppsFlyerConfig) -> AppsFlyerNativeSdk?)?,
    val amplitudeExperimentNativeSdk: AndroidAmplitudeExperimentNativeSdk?,
)
