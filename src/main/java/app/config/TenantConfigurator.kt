/*
 * Sets the tenant's API key and stack id, then picks the service environment from a stored
 * preference.
 */
package app.config

import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.TenantConfigurationBuilder

class TenantConfigurator(
    private val platformConfigurator: AndroidPlatformConfigurator
) : (TenantConfigurationBuilder) -> Unit {

    override fun invoke(builder: TenantConfigurationBuilder) {
        builder.apiKey = "YOUR_API_KEY"
        builder.stackId = "YOUR_STACK_ID"

        // Stored environment override; production when missing or not a known environment
        val switcher = platformConfigurator.environmentSwitcher
        var environment = ServiceEnvironment.PROD
        // With no stored "Env" value, the app config's default environment name is used;
        // storedName is null only if that default is null too.
        val storedName = switcher.preferences.getString("Env", switcher.appConfig.defaultEnvironmentName)
        if (storedName != null) {
            val storedEnvironment = try {
                // valueOf is case-sensitive and throws on unknown names; for example, "prod" fails
                // here and PROD is kept.
                ServiceEnvironment.valueOf(storedName)
            } catch (e: Exception) {
                null
            }
            if (storedEnvironment != null) {
                environment = storedEnvironment
            }
        }
        builder.serviceEnvironment = environment
    }

}
