/*
 * Draws one tab's icon with an optional count badge read from the shared notifications state.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem.SwiftlyTabBarIcon
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.domain.cart.CartBadgeNotificationType
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState.Count
import com.caltano.platform.util.badgenotificationchannel.BadgeNotification

class TabBarIconContent(
    private val selected: Boolean,
    private val tabConfig: TabNavigationContextConfig,
    private val notifications: State<Map<Any, BadgeNotification>?>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SwiftlyTabBarIcon(
            selected = selected,
            icon = painter(tabConfig.tabConfig.icon),
            badgeViewState = notifications.value?.let { notificationsMap ->
                if (tabConfig.tabConfig.badgeNotificationType == CartBadgeNotificationType) {
                    // A badge appears only when all of these hold: the map has loaded, the tab's
                    // badge type equals CartBadgeNotificationType, the map has an entry under that
                    // type, and that entry has a count. If any step fails, the result is null and
                    // no badge is drawn. For example, a cart count of 3 shows a badge of 3, while
                    // other tab types never show one.
                    notificationsMap[tabConfig.tabConfig.badgeNotificationType!!]?.let { notification ->
                        notification.count?.let { count ->
                            Count(
                                value = count.toInt(),
                                contentDescription = notification.contentDescription,
                            )
                        }
                    }
                } else { null }
            },
        )
    }
}
