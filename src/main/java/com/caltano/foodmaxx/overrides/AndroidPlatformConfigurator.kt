/*
 * The platform calls these entry points with its builders. Each one builds a configurator around
 * this instance, which gives that configurator the environment switcher, and applies it to the
 * builder.
 */
package com.caltano.foodmaxx.overrides

import app.config.AppConfigurator
import app.config.TenantConfigurator
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.framework.config.AppConfigurationBuilder
import com.caltano.platform.framework.config.TenantConfigurationBuilder

/** This tenant's settings, applied to the platform's configuration builders. */
class AndroidPlatformConfigurator(val environmentSwitcher: AndroidEnvironmentSwitcher) {
    /**
     * A new TenantConfigurator is built on every call and invoked on the builder. configureApp
     * works the same way with AppConfigurator.
     */
    fun configureTenant(builder: TenantConfigurationBuilder) = TenantConfigurator(this)(builder)

    fun configureApp(builder: AppConfigurationBuilder) = AppConfigurator(this)(builder)
}
