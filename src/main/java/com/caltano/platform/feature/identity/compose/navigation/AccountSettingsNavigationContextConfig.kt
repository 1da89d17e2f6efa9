/*
 * Builds the account tab's navigation. addNavigation registers a nested graph routed
 * "AccountSettings" with four screens, then adds the debug menu, ValtaRia, LanraRel and
 * delete-account graphs beside it on the same builder. getDestination turns the two
 * account-settings start events into destinations. defaultStartEvent names the first of those
 * events, so a tab opened with no event lands on the account settings screen.
 */
package com.caltano.platform.feature.identity.compose.navigation

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.navigation
import com.caltano.platform.compose.lanrarel.navigation.addLanraRelNavigation
import com.caltano.platform.feature.debugmenu.compose.navigation.addDebugMenuNavigation
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationStartEvent
import com.caltano.platform.feature.valtaria.compose.navigation.addValtaRiaNavigation
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.tabnavigation.TabConfig
import app.identity.navigation.AccountSettingsScreenDestination
import app.identity.navigation.UpdateShopperAccountScreenDestination
import app.identity.navigation.AppSettingsScreenDestination
import app.identity.navigation.NotificationSettingsScreen

class AccountSettingsNavigationContextConfig(context: Context) : TabNavigationContextConfig {
    /**
     * Matches the route of the nested graph built in addNavigation.
     */
    override val route: String
        get() = "AccountSettings"

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String
    ) {
        // The first argument is the start route, so navigating to "AccountSettings" shows the
        // screen at "AccountSettings/AccountSettings". It must stay equal to one of the composable
        // routes below.
        navGraphBuilder.navigation("AccountSettings/AccountSettings", "AccountSettings") {
            composable("AccountSettings/AccountSettings") {
                AccountSettingsScreenDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            composable("AccountSettings/UpdateShopperAccount") {
                UpdateShopperAccountScreenDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            composable("AccountSettings/AppSettings") {
                AppSettingsScreenDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            composable("AccountSettings/NotificationSettings") {
                NotificationSettingsScreen(navigationRouter)(this, it)
            }

        }
        // These graphs are siblings of the AccountSettings graph rather than nested in it, so
        // their routes carry no "AccountSettings/" prefix. For example, delete account is reached
        // through "deleteaccount".
        navGraphBuilder.addDebugMenuNavigation(navigationRouter)
        navGraphBuilder.addValtaRiaNavigation(navigationRouter)
        navGraphBuilder.addLanraRelNavigation(navigationRouter)
        navGraphBuilder.addDeleteAccountNavigation(navigationRouter)
    }

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        return when {
            // Matched by equality, so only these two exact events map to a destination and any
            // other event gives null.
            externalEvent == AccountSettingsNavigationStartEvent.StartAccountSettings -> AccountSettingsDestinations.AccountSettings
            externalEvent == AccountSettingsNavigationStartEvent.StartNotificationSettings -> AccountSettingsDestinations.NotificationSettings
            else -> null
        }
    }

    override val tabConfig: TabConfig
        get() = TabConfig.ACCOUNT
    override val defaultStartEvent: ExternalEvent
        get() = AccountSettingsNavigationStartEvent.StartAccountSettings
}
