package com.caltano.platform.framework.config

/** Read access to the app's configuration for the rest of the platform. */
interface AppConfigurationProvider {
    val packageConfiguration: PackageConfiguration
    val platformConfiguration: PlatformConfiguration
    val tenantConfiguration: TenantConfiguration
    val sdkConfiguration: SdkConfiguration
    val authenticationConfiguration: AuthenticationConfiguration
}

class AppConfigurationProviderImpl(
    private val appConfiguration: AppConfiguration,
    private val internalConfiguration: InternalConfiguration,
) : AppConfigurationProvider {
    override val packageConfiguration get() = appConfiguration.packageConfiguration
    override val platformConfiguration get() = appConfiguration.platformConfiguration
    override val tenantConfiguration get() = appConfiguration.tenantConfiguration
    override val sdkConfiguration get() = appConfiguration.sdkConfiguration
    override val authenticationConfiguration get() = appConfiguration.authenticationConfiguration

    val serviceEnvironmentConfiguration: ServiceEnvironmentConfiguration
        get() = ServiceEnvironmentConfiguration.of(tenantConfiguration.serviceEnvironment)
}

/**
 * The platform's service addresses in one environment. The hosts are placeholders: no backend of
 * this project's can be reached from here.
 */
data class ServiceEnvironmentConfiguration(val apiBaseUrl: String, val analyticsBaseUrl: String) {
    companion object {
        fun of(environment: ServiceEnvironment): ServiceEnvironmentConfiguration {
            val host = environment.name.lowercase()
            return ServiceEnvironmentConfiguration(
                apiBaseUrl = "https://api.$host.swiftly.invalid",
                analyticsBaseUrl = "https://analytics.$host.swiftly.invalid",
            )
        }
    }
}
