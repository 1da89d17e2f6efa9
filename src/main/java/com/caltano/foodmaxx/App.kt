/*
 * Boots the application process by building an AppConfiguration, registering native SDK bindings
 * on the AndroidSwiftlySdk object, initializing Firebase by hand and, once per SDK, starting Koin
 * and the services it provides. onCreate first combines hard-coded package values with whatever
 * AndroidPlatformConfigurator writes into the tenant and app builders. It then overwrites the
 * global semantic icon, image and color tables and stores provider lambdas or ready-made instances
 * on AndroidSwiftlySdk. After reading a google-services JSON asset to set up Firebase, it
 * assembles the Koin module list. The order matters: providers and koinModules must be set before
 * startKoin, and appConfigurationProvider must be read back from Koin before the steps that cast
 * it.
 */
package com.caltano.foodmaxx

import android.app.Application
import android.content.res.Resources
import android.os.Build
import app.closures.PrivivanSdkInitializer
import co.touchlab.kermit.DefaultFormatter
import co.touchlab.kermit.LogcatWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.loggerConfigInit
import com.appnexus.opensdk.ANVideoPlayerSettings
import com.appnexus.opensdk.SDKSettings
import com.appnexus.opensdk.XandrAd
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator
import com.caltano.foodmaxx.overrides.Assets
import com.caltano.foodmaxx.overrides.Colors
import com.caltano.foodmaxx.overrides.Configuration
import com.caltano.platform.app.FirebaseResourcesWrapper
import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidAmplitudeNativeSdk
import com.caltano.platform.app.external.AndroidAmplitudeRemoteConfigNativeSdk
import com.caltano.platform.app.external.AndroidAppsFlyerNativeSdk
import com.caltano.platform.app.external.AndroidBloomreachInboxNativeSdk
import com.caltano.platform.app.external.AndroidBloomreachNativeSdk
import com.caltano.platform.app.external.AndroidConsentManagerNativeSdk
import com.caltano.platform.app.external.AndroidEmbraceNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.app.external.AndroidNewRelicNativeSdk
import com.caltano.platform.app.external.AndroidOneSignalNativeSdk
import com.caltano.platform.app.external.AndroidBrimeLioNativeSdk
import com.caltano.platform.app.external.AndroidSwiftlyClientNativeSdk
import com.caltano.platform.app.koin.ApplicationKoinModuleProvider
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidIcon
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidImage
import com.caltano.platform.componentlibrary.compose.resID
import com.caltano.platform.data.ads.DefaultAdsTelemetryDataSource
import com.caltano.platform.data.ads.SwiftlyAdsTelemetryDataSource
import com.caltano.platform.feature.consentmanagement.DefaultConsentManager
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.AccountSettingsConfiguration
import com.caltano.platform.framework.config.AdsConfiguration
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.AppConfigurationBuilder
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.AppRatingConfiguration
import com.caltano.platform.framework.config.AppTuningConfiguration
import com.caltano.platform.framework.config.AuthenticationConfiguration
import com.caltano.platform.framework.config.DeeplinkConfiguration
import com.caltano.platform.framework.config.DesignStyleConfiguration
import com.caltano.platform.framework.config.EcommConfiguration
import com.caltano.platform.framework.config.EnvironmentSwitcherConfiguration
import com.caltano.platform.framework.config.FlyersConfiguration
import com.caltano.platform.framework.config.PrireTixConfiguration
import com.caltano.platform.framework.config.HomePageConfiguration
import com.caltano.platform.framework.config.InboxConfiguration
import com.caltano.platform.framework.config.InternalConfiguration
import com.caltano.platform.framework.config.InternalConfigurationBuilder
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.config.NavTilesMenuConfiguration
import com.caltano.platform.framework.config.OrderConfiguration
import com.caltano.platform.framework.config.PackageConfiguration
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.config.PlatformConfiguration
import com.caltano.platform.framework.config.ProductsConfiguration
import com.caltano.platform.framework.config.TordaTecConfiguration
import com.caltano.platform.framework.config.ScanConfiguration
import com.caltano.platform.framework.config.SdkConfiguration
import com.caltano.platform.framework.config.SearchConfiguration
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.ShoppingListConfiguration
import com.caltano.platform.framework.config.StoreLocatorConfiguration
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.config.TaxonomyConfiguration
import com.caltano.platform.framework.config.TelemetryConfiguration
import com.caltano.platform.framework.config.TenantConfiguration
import com.caltano.platform.framework.config.TenantConfigurationBuilder
import com.caltano.platform.framework.config.PrivivanSdkSeatId
import com.caltano.platform.framework.config.appInfo
import com.caltano.platform.framework.config.googleservices.GoogleServicesConfig
import com.caltano.platform.framework.config.googleservices.model.Client
import com.caltano.platform.framework.config.googleservices.model.GoogleServices
import com.caltano.platform.framework.config.serialization.getBuildType
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.navigation.DefaultNavigationContextRegisterer
import com.caltano.platform.permissions.koin.AndroidSwiftlyPermissionKoinModuleProvider
import com.caltano.platform.resources.color.ARGB
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.color.SwiftlyColorResources
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.resources.images.value
import com.caltano.platform.resources.koin.AndroidSwiftlyStringProviderModuleProvider
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.external.noop.NoOpEmbraceNativeSdk
import com.caltano.platform.util.slog
import com.caltano.platform.privivan.DefaultAndroidPrivivanSdk
import com.caltano.platform.privivan.PrivivanSdk
import io.embrace.android.embracesdk.internal.instrumentation.bytecode.ApplicationInitTimeBytecodeEntrypoint
import io.weltatix.android.core.Weltatix
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Application subclass that owns the environment switcher, the fixed internal configuration and
 * the cached Resources wrapper; all other startup state lives on AndroidSwiftlySdk, the Koin
 * global context and static holders.
 */
class App : Application() {
    /**
     * The lazy delegate defers building the switcher until onCreate first reads it, after the
     * Application's base context has been attached. NONE mode skips locking, so reads are expected
     * from a single thread; the only read is in onCreate.
     */
    private val environmentSwitcherLazy: Lazy<AndroidEnvironmentSwitcher> =
        lazy(mode = LazyThreadSafetyMode.NONE) {
            AndroidEnvironmentSwitcher(this@App)
        }

    /**
     * Built at construction and later bound in Koin. The environment switcher starts on PROD, is
     * enabled, and offers the name of every ServiceEnvironment entry (DEV, PPE and PROD) as a
     * choice.
     */
    private val internalConfiguration: InternalConfiguration =
        InternalConfigurationBuilder().run {
            InternalConfiguration(
                EnvironmentSwitcherConfiguration(
                    selectedType = ServiceEnvironment.PROD.name,
                    types = ServiceEnvironment.entries.map { it.name },
                    enabled = true,
                ),
            )
        }

    /**
     * Null until the first getResources call, then holds the same wrapper for the life of the
     * process.
     */
    private var firebaseResources: FirebaseResourcesWrapper? = null
    /**
     * The first call wraps the framework Resources in FirebaseResourcesWrapper and caches it.
     * Every later call returns that cached wrapper, so all resource lookups made through this
     * Application go through it.
     */
    override fun getResources(): Resources {
        if (firebaseResources == null) {
            firebaseResources = super.getResources()!!.run { FirebaseResourcesWrapper(this) }
        }
        // The field was assigned just above when it was null, so requireNotNull only narrows the
        // nullable var to a non-null type here.
        return requireNotNull(firebaseResources)
    }

    override fun onCreate() {
        // Marks the start of the init-time span; it pairs with applicationInitEnd at the end of
        // onCreate, so all work in between is counted.
        ApplicationInitTimeBytecodeEntrypoint.applicationInitStart()
        super.onCreate()

        // Alias for the AndroidSwiftlySdk object; the code below uses both names for the same
        // singleton.
        val sdk = AndroidSwiftlySdk

        // Reading environmentSwitcherLazy.value here is the first access, so it constructs the
        // AndroidEnvironmentSwitcher.
        val platformConfigurator =
            AndroidPlatformConfigurator(
                environmentSwitcher = environmentSwitcherLazy.value,
            )

        // Fixed package identity. isInternalBuild decides below whether Kermit's global log
        // writers are reset and which remote-config interval is used.
        val packageConfiguration =
            PackageConfiguration(
                applicationName = "GroceryApp",
                appId = "com.mercatustechnologies.foodmaxx",
                appVersion = "5.6.0",
                versionCode = 50100129,
                isInternalBuild = false,
            )
        // Records the Android OS release string as the platform version.
        val platformConfiguration =
            PlatformConfiguration(
                platform = Platform.Android,
                platformVersion = Build.VERSION.RELEASE,
            )

        // Values the configurator leaves unset fall back to the tenant defaults.
        val tenantConfigurationBuilder =
            TenantConfigurationBuilder().apply { platformConfigurator.configureTenant(this) }
        // Each builder field the configurator left null is replaced by the same field of a freshly
        // constructed default TenantConfiguration, so a partially configured tenant still gets a
        // complete configuration.
        val tenantConfiguration =
            TenantConfiguration(
                tenantConfigurationBuilder.siteId ?: TenantConfiguration().siteId,
                tenantConfigurationBuilder.bannerId ?: TenantConfiguration().bannerId,
                tenantConfigurationBuilder.serviceEnvironment ?: TenantConfiguration().serviceEnvironment,
            )

        // Builder fields left null fall back to their defaults, and arguments with no builder
        // counterpart (scan, deeplinks, order, ads and others) always use defaults. For example,
        // if the configurator sets products but not search, products comes from the builder and
        // search is SearchConfiguration().
        val appConfigurationBuilder =
            AppConfigurationBuilder().apply { platformConfigurator.configureApp(this) }
        val appConfiguration =
            AppConfiguration(
                packageConfiguration,
                platformConfiguration,
                tenantConfiguration,
                appConfigurationBuilder.products ?: ProductsConfiguration.default(),
                ScanConfiguration(),
                appConfigurationBuilder.authentication ?: AuthenticationConfiguration.default(),
                DeeplinkConfiguration(emptyList()),
                appConfigurationBuilder.tordaTec ?: TordaTecConfiguration.default(),
                appConfigurationBuilder.loyalty ?: LoyaltyConfiguration.default(),
                HomePageConfiguration(),
                appConfigurationBuilder.inbox ?: InboxConfiguration(),
                appConfigurationBuilder.sdk ?: SdkConfiguration.default(),
                TaxonomyConfiguration(),
                appConfigurationBuilder.accountSettings ?: AccountSettingsConfiguration.default(),
                appConfigurationBuilder.search ?: SearchConfiguration(),
                OrderConfiguration.default(),
                appConfigurationBuilder.shoppingList ?: ShoppingListConfiguration.default(),
                DesignStyleConfiguration(),
                appConfigurationBuilder.storeLocator ?: StoreLocatorConfiguration.default(),
                AppRatingConfiguration.default(),
                appConfigurationBuilder.flyers ?: FlyersConfiguration(),
                appConfigurationBuilder.navTilesMenu ?: NavTilesMenuConfiguration.default(),
                EcommConfiguration.default(),
                PrireTixConfiguration(),
                AdsConfiguration(),
                TelemetryConfiguration.default(),
                AppTuningConfiguration(),
                com.caltano.platform.framework.config.NavigationConfiguration(),
            )

        // Taken from the overrides; it is only stored on the SDK inside the initialization block
        // below.
        val navigationConfiguration = Configuration.navigationConfiguration
        // These casts are unchecked because generic types are erased at runtime, so a wrong key or
        // value type would only fail later, when an entry is read.
        @Suppress("UNCHECKED_CAST")
        val imageReplacements = Assets.images as Map<SemanticImage, SwiftlyAndroidImage>
        @Suppress("UNCHECKED_CAST")
        val iconReplacements = Assets.icons as Map<SemanticIcon, SwiftlyAndroidIcon>
        @Suppress("UNCHECKED_CAST")
        val lightColorReplacements = Colors.colors as Map<SemanticColor, String>
        // Dark-mode hex overrides; the dark loop below applies each entry and does nothing when
        // the map is empty.
        val darkColorReplacements = Colors.emptyColors
        // Binds this Application as a Koin single; it is appended last in koinModules.
        val modules = listOf(module { single<Application> { this@App } })

        // Every icon and image first gets its default resource from resID, and only then do the
        // replacement maps overwrite chosen entries. Reversing these steps would discard the
        // overrides.
        for (icon in SemanticIcon.entries) {
            icon.value = SwiftlyAndroidIcon(icon.resID())
        }
        for (image in SemanticImage.entries) {
            image.value = SwiftlyAndroidImage(image.resID())
        }
        // map is used only to iterate; each pair assigns its replacement to the semantic entry's
        // value, and the resulting list is discarded.
        imageReplacements.map { (image, androidImage) -> image.value = androidImage }
        iconReplacements.map { (icon, androidIcon) -> icon.value = androidIcon }
        // Light overrides keep each color's existing dark value. For example, a color holding
        // ARGB(light=a, dark=b) with override hex h becomes ARGB(convert(h), b). A color with no
        // default entry makes error throw IllegalStateException, which aborts onCreate.
        for ((color, lightHex) in lightColorReplacements) {
            val colorResources = SwiftlyColorResources.instance
            val colors = colorResources.colors
            val argb = colors[color] ?: error("Replacing semantic color with no default values $color")
            colors[color] = ARGB(ARGB.convert(lightHex), argb.dark)
        }
        // Mirrors the light loop: the existing light value is kept and only the dark half is
        // replaced with the converted hex.
        for ((color, darkHex) in darkColorReplacements) {
            val colorResources = SwiftlyColorResources.instance
            val colors = colorResources.colors
            val argb = colors[color] ?: error("Replacing semantic color with no default values $color")
            colors[color] = ARGB(argb.light, ARGB.convert(darkHex))
        }

        // Providers are lambdas, so each native SDK is only constructed when the SDK invokes the
        // provider; it is whatever argument that call passes.
        AndroidSwiftlySdk.newRelicNativeSdkProvider = { AndroidNewRelicNativeSdk(this, it) }
        AndroidSwiftlySdk.consentManagerNativeSdkProvider = { AndroidConsentManagerNativeSdk(this) }

        // When an Embrace config exists, the native SDK is built and started right away, before
        // Koin. Otherwise a no-op implementation stands in.
        val embraceConfig = appConfiguration.sdkConfiguration.embraceConfig
        val embraceNativeSdk: EmbraceNativeSdk =
            if (embraceConfig != null) {
                AndroidEmbraceNativeSdk(this, embraceConfig).also {
                    slog.d("AndroidEmbraceNativeSdk config: $embraceConfig")
                    it.start()
                }
            } else {
                NoOpEmbraceNativeSdk()
            }
        // The lambda captures the single instance built above, so every call to this provider
        // returns that same object instead of a new one.
        AndroidSwiftlySdk.embraceNativeSdkProvider = { embraceNativeSdk }
        AndroidSwiftlySdk.bloomreachNativeSdkProvider = { AndroidBloomreachNativeSdk(this) }
        AndroidSwiftlySdk.brimeLioNativeSdkProvider = { AndroidBrimeLioNativeSdk(this, it) }
        AndroidSwiftlySdk.oneSignalNativeSdkProvider = { AndroidOneSignalNativeSdk(this) }
        AndroidSwiftlySdk.bloomreachInboxNativeSdkProvider = { AndroidBloomreachInboxNativeSdk(this) }
        AndroidSwiftlySdk.swiftlyClientProvider = { AndroidSwiftlyClientNativeSdk(this, appConfiguration) }
        AndroidSwiftlySdk.amplitudeRemoteConfigSourceProvider = { AndroidAmplitudeRemoteConfigNativeSdk(this) }
        // Unlike the lambda providers, these two are constructed immediately and stored as
        // instances.
        AndroidSwiftlySdk.firebaseRemoteConfigSource = AndroidFirebaseRemoteConfigSource(Dispatchers.IO)
        AndroidSwiftlySdk.firebaseAnalyticsNativeSdk = AndroidFirebaseAnalyticsNativeSdk(this)
        // The provider builds an initializer for each call and casts the result to PrivivanSdk; a
        // result of any other type throws ClassCastException.
        AndroidSwiftlySdk.privivanSdkProvider = { config, environment -> PrivivanSdkInitializer(this, 0)(config, environment) as PrivivanSdk }

        // Registered before the config is read because its googleServicesConfigProvider supplies
        // the context used to open the asset below.
        val firebaseNativeSdk = AndroidFirebaseNativeSdk(this)
        AndroidSwiftlySdk.firebaseNativeSdk = firebaseNativeSdk
        val appId = appConfiguration.packageConfiguration.appId
        val buildType = appConfiguration.buildType
        val serviceEnvironment = appConfiguration.tenantConfiguration.serviceEnvironment
        // Store builds always use the Play Store file regardless of environment. Other builds
        // choose by environment, e.g. a non-store PPE build reads google-services-ppe.json.
        val googleServicesFileName =
            when (buildType) {
                SwiftlyBuildType.Store -> "google-services-playstore.json"
                else ->
                    when (serviceEnvironment) {
                        ServiceEnvironment.DEV -> "google-services-dev.json"
                        ServiceEnvironment.PPE -> "google-services-ppe.json"
                        ServiceEnvironment.PROD -> "google-services-prod.json"
                    }
            }
        // open throws IOException if the chosen asset is missing; use closes the reader after the
        // whole file is read as UTF-8 text.
        val googleServicesJson =
            firebaseNativeSdk.googleServicesConfigProvider.googleServicesReader.context.assets
                .open(googleServicesFileName)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        // Gson returns null for empty input, so the !! turns an empty file into a
        // NullPointerException.
        val googleServices = Gson().fromJson(googleServicesJson, GoogleServices::class.java)!!
        // Non-store builds choose the first client whose package name contains the environment
        // name, ignoring case; for example, PPE matches a package name containing "ppe". Store
        // builds require an exact appId match, and first throws NoSuchElementException if none
        // matches. The fallback first also throws if the client list is empty.
        val client: Client =
            if (buildType != SwiftlyBuildType.Store) {
                // Non-store builds fall back to the first client when no client matches the environment.
                googleServices.client.firstOrNull {
                    it.client_info.android_client_info.package_name.contains(serviceEnvironment.name, ignoreCase = true)
                } ?: googleServices.client.first().also {
                    slog.w("Google Services config not found for environment: $serviceEnvironment")
                }
            } else {
                googleServices.client.first { it.client_info.android_client_info.package_name == appId }
            }
        // Uses the first API key of the chosen client; first throws if that client lists no keys.
        val googleServicesConfig =
            GoogleServicesConfig(
                client.client_info.mobilesdk_app_id,
                client.api_key.first().current_key,
                googleServices.project_info.project_id,
                googleServices.project_info.storage_bucket,
            )
        // Stored statically on AndroidFirebaseNativeSdk so later code can read the same values
        // without reparsing the JSON.
        AndroidFirebaseNativeSdk.googleServicesConfig = googleServicesConfig
        // Options are built from the parsed JSON instead of Firebase's generated resources, so the
        // file choice made above decides which project the app talks to.
        val firebaseOptions =
            FirebaseOptions.Builder()
                .setApplicationId(googleServicesConfig.applicationId)
                .setApiKey(googleServicesConfig.apiKey)
                .setProjectId(googleServicesConfig.projectId)
                .setStorageBucket(googleServicesConfig.storageBucket)
                .setGcmSenderId(googleServicesConfig.gcmSenderId)
                .build()
        // "[DEFAULT]" is Firebase's default app name, so this becomes the instance
        // FirebaseApp.getInstance() returns. Firebase throws IllegalStateException if an app with
        // that name is already initialized.
        FirebaseApp.initializeApp(firebaseNativeSdk.context, firebaseOptions, "[DEFAULT]")

        // Built eagerly with the Amplitude config and the IO dispatcher, unlike the lambda
        // providers.
        AndroidSwiftlySdk.amplitudeExperimentNativeSdk =
            AndroidAmplitudeExperimentNativeSdk(
                this,
                appConfiguration.sdkConfiguration.amplitudeConfig,
                Dispatchers.IO,
            )
        AndroidSwiftlySdk.amplitudeNativeSdkProvider = { AndroidAmplitudeNativeSdk(this, it) }

        // Any Throwable from Weltatix is logged and swallowed, so startup continues without it.
        if (appConfiguration.sdkConfiguration.isWeltatixEnabled(appConfiguration.packageConfiguration)) {
            try {
                Weltatix.Builder(this).build()
            } catch (e: Throwable) {
                slog.e("Failed to start Weltatix", e)
            }
        }

        // As with the other lambda providers, the AppsFlyer SDK is only constructed when the
        // provider is invoked.
        AndroidSwiftlySdk.appsFlyerNativeSdkProvider = { AndroidAppsFlyerNativeSdk(this) }
        // Stored as an instance, created now.
        AndroidSwiftlySdk.userAgentProvider = AndroidUserAgentProvider(this)

        // Module assembly: the final list holds the application module, the string-provider
        // module, the permission module, an empty permission module, another empty module, and
        // finally the Application binding.
        val applicationKoinModuleProvider = ApplicationKoinModuleProvider(this)
        val applicationModules = listOf(module { applicationKoinModuleProvider.provideDefinitions(this) })
        val stringProviderModuleProvider = AndroidSwiftlyStringProviderModuleProvider(this)
        val stringProviderModules =
            applicationModules + listOf(module { stringProviderModuleProvider.provideDefinitions(this) })
        val permissionKoinModuleProvider = AndroidSwiftlyPermissionKoinModuleProvider(this)
        val permissionModules = listOf(module { })
        // module + List uses Koin's plus operator, which yields a List<Module>, so all parts
        // concatenate into one flat list.
        AndroidSwiftlySdk.koinModules =
            stringProviderModules +
                (module { permissionKoinModuleProvider.provideDefinitions(this) } + permissionModules) +
                listOf(module { }) +
                modules

        // When isInitialized is already true, Koin is not started and none of the services below
        // are started, though the provider assignments above have still been made.
        if (!sdk.isInitialized) {
            sdk.navigationConfiguration = navigationConfiguration
            val internalBuild = appConfiguration.packageConfiguration.isInternalBuild
            // Replaces the global slog with a Kermit logger tagged SwiftlySDK that passes Verbose
            // and above, so earlier slog calls in this method went to whatever logger was set
            // before.
            slog =
                Logger(
                    loggerConfigInit(LogcatWriter(DefaultFormatter), minSeverity = Severity.Verbose),
                    "SwiftlySDK",
                )
            // Internal builds also reset Kermit's global Logger writers to a single Logcat writer.
            if (internalBuild) {
                Logger.setLogWriters(LogcatWriter(DefaultFormatter))
            }
            slog.i("Initializing Swiftly SDK")
            // Logs the whole configuration at debug level, which the Verbose minimum lets through.
            slog.d("App configuration $appConfiguration")
            slog.d("Nav configuration $navigationConfiguration")

            // A local copy of the field that the Koin module lambda below captures.
            val internalConfiguration = internalConfiguration
            // _koin is assigned inside the start block, so the SDK holds the Koin instance while
            // modules load. The two configuration singles are registered before koinModules.
            // startKoin throws if a global Koin application has already been started.
            startKoin {
                AndroidSwiftlySdk._koin = koin
                modules(
                    module {
                        single { appConfiguration }
                        single { internalConfiguration }
                    },
                )
                modules(AndroidSwiftlySdk.koinModules)
            }

            // Must run after startKoin. Later steps cast this provider to
            // AppConfigurationProviderImpl and would throw ClassCastException if Koin bound
            // another implementation.
            sdk.appConfigurationProvider = sdk._koin.get<AppConfigurationProvider>()

            // getOrNull skips optional services that no module binds; the consent manager reports
            // back through onConsentInitialized once its native SDK finishes initializing.
            GlobalContext.get().getOrNull<DefaultConsentManager>()?.let { consentManager ->
                consentManager.consentManagerNativeSdk.initialize { consentManager.onConsentInitialized() }
            }

            // Internal builds refresh remote config every 5 minutes, others every 6 hours.
            GlobalContext.get().getOrNull<AndroidFirebaseRemoteConfigSource>()?.start(
                if ((sdk.appConfigurationProvider as AppConfigurationProviderImpl)
                        .packageConfiguration.isInternalBuild
                ) {
                    300L
                } else {
                    21600L
                },
            )

            // Both Amplitude sources start with a build type derived from the tenant and package
            // configuration held by the provider.
            GlobalContext.get().getOrNull<DefaultAmplitudeRemoteConfigSource>()?.let { remoteConfigSource ->
                val provider = sdk.appConfigurationProvider as AppConfigurationProviderImpl
                remoteConfigSource.start(getBuildType(provider.tenantConfiguration, provider.packageConfiguration))
            }

            GlobalContext.get().getOrNull<AmplitudeNativeSdk>()?.let { amplitudeNativeSdk ->
                val provider = sdk.appConfigurationProvider as AppConfigurationProviderImpl
                amplitudeNativeSdk.start(getBuildType(provider.tenantConfiguration, provider.packageConfiguration))
            }

            // get, unlike getOrNull, throws if the registerer is not bound. Contexts are keyed by
            // their class's simple name, so two handlers whose contexts share a class name leave
            // only the later one, and anonymous classes fall back to the empty-string key.
            val registerer = GlobalContext.get().get<DefaultNavigationContextRegisterer>()
            for (handler in registerer.handlers) {
                val registry = registerer.navigationContextRegistry
                val name = handler.navigationContext::class.simpleName ?: ""
                registry.contexts[name] = handler.navigationContext
            }

            // Optional SDKs are started only if bound. Embrace may have started earlier in
            // onCreate, and the analytics coordinator is required because get throws when it is
            // missing.
            GlobalContext.get().getOrNull<NewRelicNativeSdk>()?.startNewRelic()
            GlobalContext.get().getOrNull<EmbraceNativeSdk>()?.start()
            GlobalContext.get().getOrNull<AppsFlyerNativeSdk>()?.start()
            GlobalContext.get().getOrNull<BrimeLioNativeSdk>()?.start()
            GlobalContext.get().get<DefaultAnalyticsCoordinator>().initialize()

            // The ads telemetry singleton is cast to its default implementation and given the
            // analytics base URL. Its two providers resolve fresh objects from Koin on every call
            // instead of capturing them now.
            val adsTelemetryDataSource = SwiftlyAdsTelemetryDataSource.instance
            val analyticsBaseUrl =
                (sdk.appConfigurationProvider as AppConfigurationProviderImpl)
                    .serviceEnvironmentConfiguration.analyticsBaseUrl
            val appInfo = sdk.appConfigurationProvider.appInfo
            val defaultAdsTelemetryDataSource = adsTelemetryDataSource as DefaultAdsTelemetryDataSource
            defaultAdsTelemetryDataSource.baseUrl = analyticsBaseUrl
            defaultAdsTelemetryDataSource.authorizedRequesterProvider = { GlobalContext.get().get() }
            defaultAdsTelemetryDataSource.swiftlyHttpClientProvider = { GlobalContext.get().get() }

            // get throws if no PushNotificationHandler is bound; the handler is started before the
            // action listener is added.
            val pushNotificationHandler = GlobalContext.get().get<PushNotificationHandler>()
            pushNotificationHandler.start()
            pushNotificationHandler.addOnActionListener { }

            GlobalContext.get().getOrNull<GooglePlacesNativeSdk>()?.start()

            // PPE shares the PROD seat; only DEV uses the DEV seat.
            val seatId =
                when ((sdk.appConfigurationProvider as AppConfigurationProviderImpl)
                    .tenantConfiguration.serviceEnvironment
                ) {
                    ServiceEnvironment.PPE, ServiceEnvironment.PROD -> PrivivanSdkSeatId.PROD
                    ServiceEnvironment.DEV -> PrivivanSdkSeatId.DEV
                }
            // Required binding, cast to the Android implementation so its seat id can be set
            // before its config and context are read.
            val privivanSdk = GlobalContext.get().get<PrivivanSdk>() as DefaultAndroidPrivivanSdk
            privivanSdk.sdkSeatId = seatId
            // Background threading is turned on even when there is no Privivan config. Player
            // settings and XandrAd.init run only when a config exists, and test mode is enabled
            // only for the DEV environment.
            SDKSettings.enableBackgroundThreading(true)
            val privivanSdkConfig = privivanSdk.privivanSdkConfig
            if (privivanSdkConfig != null) {
                // Each of the six video player controls is copied from the matching flag in the
                // Privivan config.
                ANVideoPlayerSettings.getVideoPlayerSettings()
                    .shouldShowClickThroughControl(privivanSdkConfig.showVideoClickThroughControl)
                ANVideoPlayerSettings.getVideoPlayerSettings().shouldShowTopBar(privivanSdkConfig.showVideoTopBar)
                ANVideoPlayerSettings.getVideoPlayerSettings().shouldShowAdText(privivanSdkConfig.showVideoAdText)
                ANVideoPlayerSettings.getVideoPlayerSettings()
                    .shouldShowVolumeControl(privivanSdkConfig.showVideoVolumeControl)
                ANVideoPlayerSettings.getVideoPlayerSettings().shouldShowSkip(privivanSdkConfig.showVideoSkipButton)
                ANVideoPlayerSettings.getVideoPlayerSettings()
                    .shouldShowFullScreenControl(privivanSdkConfig.showVideoFullScreenButton)
                // Test mode follows the Privivan SDK's own serviceEnvironment, not the tenant's
                // environment read above.
                if (privivanSdk.serviceEnvironment == ServiceEnvironment.DEV) {
                    SDKSettings.enableTestMode(true)
                }
                // Initializes XandrAd with the seat's member id and the pre-cache options; the
                // completion callback does nothing.
                XandrAd.init(
                    seatId.memberId,
                    privivanSdk.context,
                    privivanSdkConfig.preCacheContent,
                    privivanSdkConfig.preCacheMraidSupports,
                ) { }
            }

            GlobalContext.get().getOrNull<EmbraceNativeSdk>()

            // Logged only when the initialization block ran.
            slog.i("Swiftly SDK initialized")
        }
        // Runs whether or not the initialization block ran, closing the span opened at the top of
        // onCreate.
        ApplicationInitTimeBytecodeEntrypoint.applicationInitEnd()
    }
}
