/*
 * Declares the tab bar once, when the object is first initialized: five tabs, each with a route
 * key, a label and a semantic icon.
 */
package com.caltano.foodmaxx.overrides

import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationTab
import com.caltano.platform.resources.images.SemanticIcon

/** This brand's navigation: its tabs, in bar order, with the icons Assets replaces. */
object Configuration {
    /**
     * The labels are literal English strings, not resource lookups, so they are not localized. The
     * route keys are plain lowercase strings.
     */
    val navigationConfiguration = NavigationConfiguration(
        tabs = listOf(
            NavigationTab("home", "Home", SemanticIcon.TabHome),
            NavigationTab("rewards", "Rewards", SemanticIcon.TabRewards),
            NavigationTab("list", "List", SemanticIcon.TabList),
            NavigationTab("scan", "Scan", SemanticIcon.TabScan),
            NavigationTab("account", "Account", SemanticIcon.TabAccount),
        ),
    )
}
