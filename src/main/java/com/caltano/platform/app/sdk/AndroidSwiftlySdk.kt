/*
 * Holds process-wide setup that the app fills in before the platform runs: Koin modules, the
 * navigation configuration, the app configuration provider, and factories or instances for each
 * native SDK. Nullable entries stay null unless the app assigns them. The lateinit ones throw
 * UninitializedPropertyAccessException if read before assignment. SetupNavigation resolves
 * everything it draws from _koin, so _koin must be assigned before it is composed.
 */
package com.caltano.platform.app.sdk

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.navigation.NavigationContent
import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidAmplitudeRemoteConfigNativeSdk
import com.caltano.platform.app.external.AndroidAppsFlyerNativeSdk
import com.caltano.platform.app.external.AndroidBloomreachInboxNativeSdk
import com.caltano.platform.app.external.AndroidBloomreachNativeSdk
import com.caltano.platform.app.external.AndroidConsentManagerNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.app.external.AndroidOneSignalNativeSdk
import com.caltano.platform.app.external.AndroidSwiftlyClientNativeSdk
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.BrimeLioSdkConfig
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.framework.config.PrivivanSdkConfig
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.privivan.PrivivanSdk
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

/** The platform SDK's state: the app sets its SDK handles and Koin modules, then starts Koin. */
object AndroidSwiftlySdk {
    /**
     * Separate from GlobalContext: isInitialized looks only at the global context, so it can be
     * true while this property is still unassigned.
     */
    lateinit var _koin: Koin

    /** Whether Koin is running, so the platform's services can be had. */
    val isInitialized: Boolean get() = GlobalContext.getOrNull() != null

    var koinModules: List<Module> = emptyList()
    var navigationConfiguration: NavigationConfiguration? = null
    /**
     * Must be assigned before its first read; there is no default.
     */
    lateinit var appConfigurationProvider: AppConfigurationProvider

    /**
     * Factories for SDKs built from their config; each is null when not supplied, and the BrimeLio
     * factory may also return null for a given config.
     */
    var newRelicNativeSdkProvider: ((NewRelicSdkConfig) -> NewRelicNativeSdk)? = null
    /**
     * Parameterless factories build their SDK on each call; nothing here caches the result.
     */
    var consentManagerNativeSdkProvider: (() -> AndroidConsentManagerNativeSdk)? = null
    var embraceNativeSdkProvider: ((EmbraceSdkConfig) -> EmbraceNativeSdk)? = null
    var bloomreachNativeSdkProvider: (() -> AndroidBloomreachNativeSdk)? = null
    var brimeLioNativeSdkProvider: ((BrimeLioSdkConfig) -> BrimeLioNativeSdk?)? = null
    var oneSignalNativeSdkProvider: (() -> AndroidOneSignalNativeSdk)? = null
    var bloomreachInboxNativeSdkProvider: (() -> AndroidBloomreachInboxNativeSdk)? = null
    var swiftlyClientProvider: (() -> AndroidSwiftlyClientNativeSdk)? = null
    var amplitudeRemoteConfigSourceProvider: (() -> AndroidAmplitudeRemoteConfigNativeSdk)? = null
    var amplitudeNativeSdkProvider: ((AmplitudeSdkConfig) -> AmplitudeNativeSdk)? = null
    var appsFlyerNativeSdkProvider: (() -> AndroidAppsFlyerNativeSdk)? = null
    /**
     * These hold ready instances rather than factories.
     */
    var firebaseRemoteConfigSource: AndroidFirebaseRemoteConfigSource? = null
    var firebaseAnalyticsNativeSdk: AndroidFirebaseAnalyticsNativeSdk? = null
    var firebaseNativeSdk: AndroidFirebaseNativeSdk? = null
    var amplitudeExperimentNativeSdk: AndroidAmplitudeExperimentNativeSdk? = null
    var userAgentProvider: AndroidUserAgentProvider? = null

    /** Builds the ad SDK; App.onCreate sets it. */
    lateinit var privivanSdkProvider: (PrivivanSdkConfig?, ServiceEnvironment) -> PrivivanSdk

    /**
     * The app's navigation, shown by the launcher activity; backing out of it finishes the
     * activity. A link the activity was started with opens once the session check is done; a web
     * link that no feature's route takes opens in the web view.
     */
    @Composable
    fun SetupNavigation(activity: Activity, route: String?) {
        // Keyed on route: a different route cancels a pending run and starts anew, while
        // recomposing with the same route does not run it again.
        LaunchedEffect(route) {
            // With a null route the effect does nothing.
            if (route != null) {
                // await suspends until the switcher's started deferred completes; if the
                // composable leaves first, the effect is cancelled and the route is dropped.
                _koin.get<DefaultNavigationContextSwitcher>().started.await()
                // route returns whether the router handled it; only false falls through to
                // openUrl.
                if (!_koin.get<DefaultTordaTecNavigationRouter>().route(route)) _koin.get<DefaultWebViewNavigator>().openUrl(route)
            }
        }
        // The first four arguments are resolved from _koin by parameter type, and the fifth is the
        // activity.finish lambda. The call returns a composable function, which invoke runs here
        // with the current composer.
        NavigationContent(
            _koin.get(), _koin.get(), _koin.get(), _koin.get(), { activity.finish() }, LocalLifecycleOwner.current, 0,
        ).invoke(currentComposer, 0)
    }
}
