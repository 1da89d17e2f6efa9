/*
 * Gathers the properties attached to every analytics event and exposes them as a StateFlow.
 * initialize starts lifecycle monitoring and launches a background job. That job reads or creates
 * the install id, then combines it with tenant, app, theme and user-agent values. Until the job
 * has finished, commonProperties holds an empty map.
 */
package com.caltano.platform.framework.data.cache

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.appInfo
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.theme.AndroidThemeTracker
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the properties every analytics event carries (install id, tenant, app, theme, user agent)
 * and the app's foreground state.
 */
class DefaultAnalyticsCoordinator(
    private val backgroundDispatcher: CoroutineDispatcher,
    val configurationProvider: AppConfigurationProvider,
    private val logger: DefaultSwiftlyLogger,
    private val appLifecycleMonitor: AndroidAppLifecycleMonitor,
    private val screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val themeTracker: AndroidThemeTracker,
    private val userAgentProvider: AndroidUserAgentProvider,
    private val settingsFactory: AndroidSwiftlySettingsFactory,
) {
    /**
     * Replaced as a whole map once the background job finishes; subscribers see an empty map
     * before that.
     */
    private val properties = MutableStateFlow<Map<String, String>>(emptyMap())
    /**
     * A read-only view of properties, so only this class can publish new values.
     */
    val commonProperties: StateFlow<Map<String, String>> = properties

    /** Starts watching the app's lifecycle and gathers the common properties off the main thread. */
    fun initialize() {
        appLifecycleMonitor.start()
        CoroutineScope(SupervisorJob() + backgroundDispatcher).launch {
            val settings = settingsFactory.create("analytics")
            // The install id is created once and saved under the same key in the "analytics"
            // settings, so later launches reuse it.
            val installId = settings.getString(INSTALL_ID, null)
                ?: UUID.randomUUID().toString().also { settings.edit().putString(INSTALL_ID, it).apply() }
            // Tenant and app values are read only once here, so a later replacement of the app
            // configuration does not update these properties.
            val app = configurationProvider.appInfo
            val tenant = configurationProvider.tenantConfiguration
            properties.value = mapOf(
                INSTALL_ID to installId,
                "siteId" to tenant.siteId,
                "bannerId" to tenant.bannerId,
                "appName" to app.applicationName,
                "versionName" to app.appVersion,
                "versionCode" to app.versionCode.toString(),
                "theme" to themeTracker.themeName,
                "userAgent" to userAgentProvider.userAgent,
            )
            logger.d("Analytics properties ${properties.value}")
        }
    }

    private companion object {
        const val INSTALL_ID = "installId"
    }
}
