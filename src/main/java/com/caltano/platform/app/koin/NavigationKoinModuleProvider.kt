/*
 * Registers the navigation host's shared services and builds the NavigationConfigurationHelper.
 * The helper joins the tabs from the SDK's navigation configuration with the tab configs that
 * features bind, and orders the root navigation contexts. Its single reads
 * AndroidSwiftlySdk.navigationConfiguration lazily. Both that configuration and every feature's
 * tab and context definitions must be in the container before the helper is first resolved.
 */
package com.caltano.platform.app.koin

import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.di.startingNavigationContextQualifier
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.compose.navigation.NavigationTabContextConfig
import com.caltano.platform.framework.compose.navigation.TabContext
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent.StartHome
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import com.caltano.platform.util.koin.getSet
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** The navigation host's services: the brand's tabs and every feature's root navigation context. */
object NavigationKoinModuleProvider {
    /** The root contexts after the starting one. */
    val rootNavigationContextConfigsQualifier = named("rootNavigationContextConfigs")

    /**
     * Only the helper's definition depends on other features; the switcher, badge channel and
     * event handler are plain singles.
     */
    fun provideDefinitions(module: Module) {
        module.single { DefaultNavigationContextSwitcher(get()) }
        module.single { DefaultBadgeNotificationChannel() }
        module.single {
            val logger = get<DefaultSwiftlyLogger>()
            // Every navigation event is logged at debug level with its context, through the
            // container's DefaultSwiftlyLogger.
            NavigationEventHandler { context, event -> logger.d("Navigation $event in $context") }
        }
        module.single {
            // checkNotNull throws IllegalStateException with this message when the helper is first
            // resolved. The SDK's navigation configuration must therefore be set before anything
            // gets NavigationConfigurationHelper.
            val tabs = checkNotNull(AndroidSwiftlySdk.navigationConfiguration) { "No navigation configuration" }.tabs
            // A feature that fills a tab binds its config as a TabNavigationContextConfig.
            val featureTabs = getAll<TabNavigationContextConfig>()
            // Example: tabs with ids a, b, c and one feature config keyed TabContext(b) give [a
            // default opening StartHome, the feature's config, a c default]. A feature config
            // keyed for the first tab replaces the StartHome default. For root contexts, the
            // starting one comes first, and the qualified set is filtered by identity so it is
            // never listed twice.
            NavigationConfigurationHelper(
                // The first tab is home, which HomeNavigationStartEvent opens.
                tabNavigationContextConfigs = tabs.mapIndexed { index, tab ->
                    featureTabs.firstOrNull { it.tabConfig.key == TabContext(tab.id) }
                        ?: if (index == 0) NavigationTabContextConfig(tab, StartHome) else NavigationTabContextConfig(tab)
                },
                rootNavigationContextConfigs = get<NavigationContextConfig>(startingNavigationContextQualifier).let { start ->
                    listOf(start) + getSet<NavigationContextConfig>(rootNavigationContextConfigsQualifier).filter { it !== start }
                },
            )
        }
    }
}
