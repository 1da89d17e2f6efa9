/*
 * Binds the IO dispatchers the logger and configuration code run on. It then builds
 * CommonTelemetryKoinModuleProvider from the SDK's native telemetry providers and applies the
 * telemetry module body to the module. The Amplitude provider is passed only when the experiment
 * SDK exists and has a config.
 */
package com.caltano.platform.app.koin

import app.di.modules4.TelemetryModuleLambda
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.di.configDispatcherQualifier
import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.telemetry.di.CommonTelemetryKoinModuleProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module

/** The telemetry SDKs App.onCreate starts and their loggers, from the first commit's module body (TelemetryModuleLambda kind 0). */
object TelemetryKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        // Both qualified dispatchers use Dispatchers.IO, so logging and config work stay off the
        // main thread.
        module.single<CoroutineDispatcher>(loggerDispatcherQualifier) { Dispatchers.IO }
        module.single<CoroutineDispatcher>(configDispatcherQualifier) { Dispatchers.IO }
        // Read once, so the Amplitude check and the experiment argument see the same value.
        val amplitudeExperimentNativeSdk = AndroidSwiftlySdk.amplitudeExperimentNativeSdk
        val provider = CommonTelemetryKoinModuleProvider(
            AndroidSwiftlySdk.newRelicNativeSdkProvider,
            AndroidSwiftlySdk.embraceNativeSdkProvider,
            // The Amplitude SDK's definition requires the tenant's Amplitude config, which the
            // experiment SDK is built with; without one it stays out.
            AndroidSwiftlySdk.amplitudeNativeSdkProvider.takeIf { amplitudeExperimentNativeSdk?.config != null },
            AndroidSwiftlySdk.brimeLioNativeSdkProvider,
            AndroidSwiftlySdk.firebaseAnalyticsNativeSdk,
            // AppsFlyer's SDK (Maven Central serves it) can't initialise without its licence
            // verification companion, which no registry serves, and would send the tenant's
            // placeholder key to AppsFlyer: it stays unbound.
            null,
            amplitudeExperimentNativeSdk,
        )
        // Runs after the dispatchers are defined, with kind 0 selecting which telemetry module
        // body is applied.
        TelemetryModuleLambda(provider, 0)(module)
    }
}
