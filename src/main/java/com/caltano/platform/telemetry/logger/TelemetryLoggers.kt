/*
 * Declares the telemetry loggers as plain holders of their dependencies. Each SDK logger keeps its
 * native SDK and, where it uses one, a dispatcher. LoggingEnabledChecker gathers the app
 * configuration, the telemetry repository and connectivity. The New Relic and Swiftly event
 * loggers take that checker along with the app configuration. None of these classes defines
 * behaviour, so constructing one only stores its arguments.
 */
package com.caltano.platform.telemetry.logger

import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.telemetry.logger.batcher.EventBatcher
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import kotlinx.coroutines.CoroutineDispatcher

// The telemetry loggers the telemetry module registers, each over its SDK. Nothing in the first
// commit resolves them, so each holds only what it is built with.

class LoggingEnabledChecker(
    val ioDispatcher: CoroutineDispatcher,
    val appConfigurationProvider: AppConfigurationProvider,
    val repository: DefaultTelemetryRepository,
    val connectivityMonitor: AndroidNetworkConnectivityMonitor,
)

class NewRelicTelemetryLogger(
    val dispatcher: CoroutineDispatcher,
    val nativeSdk: NewRelicNativeSdk,
    val isLoggingEnabledChecker: LoggingEnabledChecker,
    val appConfigurationProvider: AppConfigurationProvider,
)

/**
 * Takes no dispatcher, like the Firebase logger.
 */
class EmbraceTelemetryLogger(val nativeSdk: EmbraceNativeSdk)

class AmplitudeTelemetryLogger(val dispatcher: CoroutineDispatcher, val nativeSdk: AmplitudeNativeSdk)

class BrimeLioTelemetryLogger(val ioDispatcher: CoroutineDispatcher, val nativeSdk: BrimeLioNativeSdk)

/**
 * Holds the concrete Android Firebase SDK rather than an interface, so only that class or a
 * subclass fits here.
 */
class FirebaseAnalyticsTelemetryLogger(val nativeSdk: AndroidFirebaseAnalyticsNativeSdk)

class AppsFlyerTelemetryLogger(val ioDispatcher: CoroutineDispatcher, val nativeSdk: AppsFlyerNativeSdk)

/**
 * Sends through an EventBatcher rather than a native SDK, and also holds the app lifecycle
 * monitor.
 */
class SwiftlyEventTelemetryLogger(
    val ioDispatcher: CoroutineDispatcher,
    val eventBatcher: EventBatcher,
    val appLifecycleMonitor: AndroidAppLifecycleMonitor,
    val isLoggingEnabledChecker: LoggingEnabledChecker,
    val appConfigurationProvider: AppConfigurationProvider,
)
