/*
 * Defines the values routers work with: destinations with their routes, screens and entries passed
 * to feature handlers, navigation events, and the configuration of the tab bar.
 */
package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.resources.images.SemanticIcon

/** A part of the app with its own navigation stack, such as a tab or the sign-in flow. */
interface NavigationContext

/** A screen's place in its context's graph. */
interface NavigationDestination {
    /**
     * The route the host navigates to; it must be in the graph of the router's host, or navigate
     * throws.
     */
    val route: String

    /** Whether opening this screen takes the current one off the back stack. */
    val replacesCurrent: Boolean get() = false
}

/** A screen a router opens; the feature's navigation event handler knows its route. */
abstract class Screen(val screenName: ScreenName)

/** How a screen is shown. */
enum class NavigationType { FULL_SCREEN }

/** A screen on its way to the navigation host. */
data class ScreenEntry(val screen: Screen, val type: NavigationType)

/**
 * A null screen stands for going back, as in NavigationEvent.Back.
 */
class NavigationInput(val screen: Screen?)

/** Something that moves navigation: a screen to open, or [Back]. */
class NavigationEvent(val input: NavigationInput) {
    companion object {
        /**
         * One shared instance, so callers can test for it by identity; the class defines no
         * equals.
         */
        val Back = NavigationEvent(NavigationInput(null))
    }
}

/** How a flow a router ran ended. */
interface NavigationRouterResult

/** One tab of the bottom bar. */
data class NavigationTab(val id: String, val title: String, val icon: SemanticIcon)

/** The app's tabs, in bar order. */
data class NavigationConfiguration(val tabs: List<NavigationTab>)
