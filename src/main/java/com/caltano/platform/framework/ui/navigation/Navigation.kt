package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.resources.images.SemanticIcon

/** A part of the app with its own navigation stack, such as a tab or the sign-in flow. */
interface NavigationContext

/** A screen's place in its context's graph. */
interface NavigationDestination {
    val route: String

    /** Whether opening this screen takes the current one off the back stack. */
    val replacesCurrent: Boolean get() = false
}

/** What the user did to leave a screen. */
enum class NavigationEvent { Back }

/** One tab of the bottom bar. */
data class NavigationTab(val id: String, val title: String, val icon: SemanticIcon)

/** The app's tabs, in bar order. */
data class NavigationConfiguration(val tabs: List<NavigationTab>)
