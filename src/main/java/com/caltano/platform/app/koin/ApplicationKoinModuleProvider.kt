/*
 * Fills one Koin module with the app's core services, then lets each feature provider add its own
 * definitions to the same module. The core singletons come first: configuration, a background
 * dispatcher under its qualifier, logging, lifecycle and theme tracking, the user agent and
 * settings, and an analytics coordinator wired from all of them. After them come push handling and
 * the navigation registry, and then the feature providers, in a fixed order.
 */
package com.caltano.platform.app.koin

import android.app.Application
import app.di.definitions.NavigationRegistrationDefinitions
import app.di11.IoDispatcherProvider
import app.privivan.lambdas.ModuleLambda
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.di.backgroundDispatcherQualifier
import com.caltano.platform.feature.inbox.airship.AndroidAirshipNativeSdk
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.feature.webview.compose.koin.AndroidWebViewComposeKoinModuleProvider
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextRegisterer
import com.caltano.platform.navigation.DefaultNavigationContextRegistry
import com.caltano.platform.privivan.di.AndroidPrivivanKoinModuleProvider
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.theme.AndroidThemeTracker
import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module

/** The platform services the app starts with, from the SDK handles App.onCreate set. */
class ApplicationKoinModuleProvider(private val application: Application) {
    fun provideDefinitions(module: Module) {
        // Both get() calls are resolved when the provider is first requested, so the definitions
        // they need can be registered anywhere in this module.
        module.single<AppConfigurationProvider> { AppConfigurationProviderImpl(get(), get()) }
        // The dispatcher definition is invoked directly with this scope and its parameters, and
        // the result is cast. A result that is not a dispatcher fails with ClassCastException on
        // first resolve.
        module.single(backgroundDispatcherQualifier) { IoDispatcherProvider()(this, it) as CoroutineDispatcher }
        module.single { DefaultSwiftlyLogger() }
        module.single { AndroidAppLifecycleMonitor() }
        module.single { ScreenNavigationTrackerImpl() }
        module.single { AndroidThemeTracker(application) }
        // If AndroidSwiftlySdk.userAgentProvider is still unset on first resolve, requireNotNull
        // throws IllegalArgumentException then, not while the module is being set up.
        module.single { requireNotNull(AndroidSwiftlySdk.userAgentProvider) }
        module.single { AndroidSwiftlySettingsFactory(application) }
        module.single {
            // Every get() resolves by type except the background dispatcher, which needs its
            // qualifier because it is registered only under that name.
            DefaultAnalyticsCoordinator(
                backgroundDispatcher = get(backgroundDispatcherQualifier),
                configurationProvider = get(),
                logger = get(),
                appLifecycleMonitor = get(),
                screenNavigationTracker = get(),
                themeTracker = get(),
                userAgentProvider = get(),
                settingsFactory = get(),
            )
        }
        module.single { PushNotificationHandler(application, get()) }
        module.single { DefaultNavigationContextRegistry() }
        // Uses the same direct-invoke pattern as the dispatcher, with argument 0, and casts the
        // result to the registerer type.
        module.single { NavigationRegistrationDefinitions(0)(this, it) as DefaultNavigationContextRegisterer }
        // privivanSdkProvider is read now, while the module is being built. The user agent
        // provider above, by contrast, is read only when its definition resolves.
        ModuleLambda(AndroidPrivivanKoinModuleProvider(AndroidSwiftlySdk.privivanSdkProvider), 1)(module)
        // From here on, each feature provider adds its definitions to this same module, in this
        // order.
        NavigationKoinModuleProvider.provideDefinitions(module)
        IdentityKoinModuleProvider.provideDefinitions(module)
        StoreLocatorKoinModuleProvider.provideDefinitions(module)
        HomeKoinModuleProvider.provideDefinitions(module)
        WalletKoinModuleProvider.provideDefinitions(module)
        ShoppingListKoinModuleProvider.provideDefinitions(module, application)
        CartKoinModuleProvider.provideDefinitions(module)
        BriveTecPageKoinModuleProvider.provideDefinitions(module)
        ForceUpdateKoinModuleProvider.provideDefinitions(module, application)
        // Ads and force update take the application as a Context: ads opens its database with it,
        // and force update reads its package name.
        AdsKoinModuleProvider.provideDefinitions(module, application)
        PrireTixKoinModuleProvider.provideDefinitions(module)
        DebugMenuKoinModuleProvider.provideDefinitions(module)
        AndroidWebViewComposeKoinModuleProvider.provideDefinitions(module)
        // The inbox provider gets a lambda that builds the Airship inbox wrapper.
        // MessageCenter.inbox is read when that lambda runs, not here.
        CommonInboxKoinModuleProvider { _, _ -> AndroidAirshipNativeSdk(MessageCenter.inbox) }.provideDefinitions(module)
        TelemetryKoinModuleProvider.provideDefinitions(module)
    }
}
