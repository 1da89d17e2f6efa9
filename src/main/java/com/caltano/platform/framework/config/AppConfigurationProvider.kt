/*
 * Exposes the app configuration through a read-only interface. Its implementation forwards each
 * property to a replaceable AppConfiguration and derives the service addresses from the tenant's
 * environment. Every getter reads the current appConfiguration, so a replacement made through the
 * var is seen on the next read. A caller that kept an earlier section object keeps the old values.
 */
package com.caltano.platform.framework.config

/** Read access to the app's configuration for the rest of the platform. */
interface AppConfigurationProvider {
    val packageConfiguration: PackageConfiguration
    val platformConfiguration: PlatformConfiguration
    val tenantConfiguration: TenantConfiguration
    val sdkConfiguration: SdkConfiguration
    val inboxConfiguration: InboxConfiguration
    val authenticationConfiguration: AuthenticationConfiguration
    val accountSettingsConfiguration: AccountSettingsConfiguration
    val storeLocatorConfiguration: StoreLocatorConfiguration
    val prireTixConfiguration: PrireTixConfiguration
    val ecommConfiguration: EcommConfiguration
    val loyaltyConfiguration: LoyaltyConfiguration
}

class AppConfigurationProviderImpl(
    /** The configuration the app reads; the debug menu's toggles replace it with a changed copy. */
    var appConfiguration: AppConfiguration,
    private val internalConfiguration: InternalConfiguration,
) : AppConfigurationProvider {
    override val packageConfiguration get() = appConfiguration.packageConfiguration
    override val platformConfiguration get() = appConfiguration.platformConfiguration
    override val tenantConfiguration get() = appConfiguration.tenantConfiguration
    override val sdkConfiguration get() = appConfiguration.sdkConfiguration
    override val inboxConfiguration get() = appConfiguration.inboxConfiguration
    override val authenticationConfiguration get() = appConfiguration.authenticationConfiguration
    override val accountSettingsConfiguration get() = appConfiguration.accountSettingsConfiguration
    override val storeLocatorConfiguration get() = appConfiguration.storeLocatorConfiguration
    override val prireTixConfiguration get() = appConfiguration.prireTixConfiguration
    override val ecommConfiguration get() = appConfiguration.ecommConfiguration
    override val loyaltyConfiguration get() = appConfiguration.loyaltyConfiguration

    /**
     * Built anew on each read from the current tenant environment, so a copied configuration with
     * another serviceEnvironment changes the addresses without a new provider.
     */
    val serviceEnvironmentConfiguration: ServiceEnvironmentConfiguration
        get() = ServiceEnvironmentConfiguration.of(tenantConfiguration.serviceEnvironment)
}

/**
 * The platform's service addresses in one environment. The hosts are placeholders: no backend of
 * this project's can be reached from here. The system property [API_BASE_URL_PROPERTY] replaces
 * the API's address (tests and the start command point it at a stand-in server on this machine).
 */
data class ServiceEnvironmentConfiguration(val apiBaseUrl: String, val analyticsBaseUrl: String) {
    companion object {
        const val API_BASE_URL_PROPERTY = "swiftly.api.baseUrl"

        /**
         * The host part is the environment's name in lowercase, so PROD gives "prod" in both
         * addresses. The system property is read on every call and replaces only the API address;
         * when it is unset, the default host form is used.
         */
        fun of(environment: ServiceEnvironment): ServiceEnvironmentConfiguration {
            val host = environment.name.lowercase()
            return ServiceEnvironmentConfiguration(
                apiBaseUrl = System.getProperty(API_BASE_URL_PROPERTY) ?: "https://api.$host.swiftly.invalid",
                analyticsBaseUrl = "https://analytics.$host.swiftly.invalid",
            )
        }
    }
}
