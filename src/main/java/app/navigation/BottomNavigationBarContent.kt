/*
 * Renders one bottom-bar item per tab config inside the caller's RowScope, in list order. Each
 * item's selection is worked out from the tab nav controller's current back stack entry, and that
 * one flag drives the icon, the label and the content colour. Badge data is collected once per
 * invocation and shared by every tab's icon. Clicks go to a remembered switch lambda built from
 * the context switcher and the config.
 */
package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination.Companion.hierarchy
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.createTabRoute
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import com.caltano.platform.util.testTag.TestTag

class BottomNavigationBarContent(
    private val badgeChannel: DefaultBadgeNotificationChannel,
    private val tabConfigs: ArrayList<TabNavigationContextConfig>,
    private val contextState: NavigationContextState,
    private val contextSwitcher: DefaultNavigationContextSwitcher,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Starts as null until the channel emits, so icons show no badge on first composition.
        val currentNotificationsState = badgeChannel.badgeNotifications.collectAsState(null)
        tabConfigs.forEach { config ->
            val destinationRoute = createTabRoute(
                navigationKey = config.startDestination.route,
            )
            // A tab counts as selected when any destination in the current entry's hierarchy (the
            // entry itself or its parent graphs) has a route containing the tab route as a
            // substring; a null entry or a null route gives false.
            val selected = contextState.navController.currentBackStackEntryFlow.collectAsState(null)
                .value?.destination?.hierarchy?.any {
                    it.route?.contains(destinationRoute) == true
                } == true

            val modifier = Modifier.testTag(TestTag.BottomNavigationItem)
            val activeColor = LocalSwiftlyColor.current.tabBarTabBarActive
            val inactiveColor = LocalSwiftlyColor.current.tabBarTabBarInactive
            // Keyed on switcher and config, so the click handler survives recomposition and is
            // rebuilt only when either changes.
            val onClick = remember(contextSwitcher, config) {
                NavigationSwitchLambda(0, contextSwitcher, config)
            }

            scope.BottomNavigationItem(
                selected = selected,
                onClick = onClick,
                icon = { TabBarIconContent(selected, config, currentNotificationsState)() },
                modifier = modifier,
                enabled = true,
                label = { BottomNavigationItemLabelContent(config, selected).invoke(currentComposer, 0) },
                alwaysShowLabel = false,
                selectedContentColor = activeColor,
                unselectedContentColor = inactiveColor,
            )
        }
    }
}
