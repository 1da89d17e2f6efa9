/*
 * Defines the app's configuration model: one AppConfiguration holding a section per feature,
 * together with the package, platform and tenant facts and the internal settings the debug menu
 * uses. The sections are immutable data classes, so a change is made by copying the configuration
 * with one new section, which is how runtime toggles replace it. buildType is derived on each read
 * from the package section rather than stored.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.getBuildType

/** The app's whole configuration, built once at startup by App.onCreate. */
data class AppConfiguration(
    val packageConfiguration: PackageConfiguration,
    val platformConfiguration: PlatformConfiguration,
    val tenantConfiguration: TenantConfiguration,
    val productsConfiguration: ProductsConfiguration,
    val scanConfiguration: ScanConfiguration,
    val authenticationConfiguration: AuthenticationConfiguration,
    val deeplinkConfiguration: DeeplinkConfiguration,
    val tordaTecConfiguration: TordaTecConfiguration,
    val loyaltyConfiguration: LoyaltyConfiguration,
    val homePageConfiguration: HomePageConfiguration,
    val inboxConfiguration: InboxConfiguration,
    val sdkConfiguration: SdkConfiguration,
    val taxonomyConfiguration: TaxonomyConfiguration,
    val accountSettingsConfiguration: AccountSettingsConfiguration,
    val searchConfiguration: SearchConfiguration,
    val orderConfiguration: OrderConfiguration,
    val shoppingListConfiguration: ShoppingListConfiguration,
    val designStyleConfiguration: DesignStyleConfiguration,
    val storeLocatorConfiguration: StoreLocatorConfiguration,
    val appRatingConfiguration: AppRatingConfiguration,
    val flyersConfiguration: FlyersConfiguration,
    val navTilesMenuConfiguration: NavTilesMenuConfiguration,
    val ecommConfiguration: EcommConfiguration,
    val prireTixConfiguration: PrireTixConfiguration,
    val adsConfiguration: AdsConfiguration,
    val telemetryConfiguration: TelemetryConfiguration,
    val appTuningConfiguration: AppTuningConfiguration,
    val navigationConfiguration: NavigationConfiguration,
) {
    // Computed on every read, not stored, so a copied configuration with a different package
    // section reports its own type: isInternalBuild true gives Internal, and anything else gives
    // Store.
    val buildType: SwiftlyBuildType get() = getBuildType(tenantConfiguration, packageConfiguration)
}

data class PackageConfiguration(
    val applicationName: String,
    val appId: String,
    val appVersion: String,
    val versionCode: Int,
    val isInternalBuild: Boolean,
)

enum class Platform { Android, IOS }

data class PlatformConfiguration(val platform: Platform, val platformVersion: String)

enum class ServiceEnvironment { DEV, PPE, PROD }

enum class SwiftlyBuildType { Internal, Store }

/**
 * Every field has a default, so TenantConfiguration() gives empty site and banner ids and the PROD
 * environment. ServiceEnvironmentConfiguration.of derives the service hosts from
 * serviceEnvironment.
 */
data class TenantConfiguration(
    val siteId: String = "",
    val bannerId: String = "",
    val serviceEnvironment: ServiceEnvironment = ServiceEnvironment.PROD,
)

class TenantConfigurationBuilder {
    var siteId: String? = null
    var bannerId: String? = null
    var serviceEnvironment: ServiceEnvironment? = null
    var apiKey: String? = null
    var stackId: String? = null
}

/**
 * selectedType holds an enum name as a String. InternalConfigurationProviderImpl passes it to
 * ServiceEnvironment.valueOf, so it must match DEV, PPE or PROD exactly, or that call throws
 * IllegalArgumentException.
 */
data class EnvironmentSwitcherConfiguration(
    val selectedType: String,
    val types: List<String>,
    val enabled: Boolean,
)

data class InternalConfiguration(val environmentSwitcherConfiguration: EnvironmentSwitcherConfiguration)

class InternalConfigurationBuilder
