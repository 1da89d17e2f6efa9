/*
 * Defines what a feature supplies to navigation. The hosts use navigationContext as the key for
 * states. They pass defaultStartEvent through getDestination to find the start route, which
 * startRoute cuts before the first '/', so "flyers/list?..." gives "flyers" and "rewards" stays
 * "rewards". addNavigation registers the screens in the context's host, and createRouter makes the
 * router those screens use. Tab configs add a TabConfig for the bottom bar and the route of their
 * graph.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.util.badgenotificationchannel.BadgeNotificationType

/** A navigation context's screens: where each start event leads, and the graph that holds them. */
interface NavigationContextConfig {
    val navigationContext: NavigationContext
    /**
     * getDestination must map this event to a screen; otherwise startRoute throws
     * IllegalArgumentException, naming the context.
     */
    val defaultStartEvent: ExternalEvent

    /** The screen an event opens in this context, or null when the context does not handle it. */
    fun getDestination(externalEvent: ExternalEvent): NavigationDestination?

    fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String)

    /** The router of this context's screens. */
    fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher): BaseNavigationRouter =
        BaseNavigationRouter(contextSwitcher)
}

/** A tab's face in the bottom bar. */
data class TabConfig(
    val key: NavigationContext,
    val title: String,
    val icon: SemanticIcon,
    val badgeNotificationType: BadgeNotificationType? = null,
) {
    /**
     * WALLET and ACCOUNT are getters, so each read looks the tab up again in the SDK's navigation
     * configuration.
     */
    companion object {
        /** The brand's rewards tab, which the wallet fills. */
        val WALLET: TabConfig get() = configured("rewards")

        /** The brand's account tab, which account settings fill. */
        val ACCOUNT: TabConfig get() = configured("account")

        private fun configured(id: String): TabConfig {
            // Throws IllegalStateException when the navigation configuration is not set, and
            // NoSuchElementException when it has no tab with this id.
            val tab = checkNotNull(AndroidSwiftlySdk.navigationConfiguration).tabs.first { it.id == id }
            // The badge type stays at its null default. TabContext is a data class, so this key
            // equals any TabContext with the same id.
            return TabConfig(TabContext(tab.id), tab.title, tab.icon)
        }
    }
}

/** A navigation context shown as a tab. */
interface TabNavigationContextConfig : NavigationContextConfig {
    val tabConfig: TabConfig
    /**
     * A tab's context is its TabConfig key, so states and configs for the tab are indexed by that
     * key.
     */
    override val navigationContext: NavigationContext get() = tabConfig.key

    /** The route of the tab's graph. */
    val route: String

    /**
     * The default start destination is a new object on each read, whose route is the tab's route,
     * so createTabRoute places the tab at "tabs/<route>".
     */
    val startDestination: NavigationDestination get() = object : NavigationDestination {
        override val route = this@TabNavigationContextConfig.route
    }
}

/** The route of a tab's context in the tabs host. */
fun createTabRoute(navigationKey: String) = "tabs/$navigationKey"

/** The route a context's own host starts at: the graph its start screen belongs to. */
internal fun NavigationContextConfig.startRoute(): String =
    requireNotNull(getDestination(defaultStartEvent)) { "$navigationContext has no start screen" }
        .route.substringBefore('/')
