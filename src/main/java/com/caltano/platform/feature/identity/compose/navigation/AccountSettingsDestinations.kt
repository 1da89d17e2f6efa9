/*
 * Names the account tab's screens by route. Each object is also an external event, so a view model
 * opens a screen by emitting it.
 */
package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The screens of the account tab; reporting one opens it. */
sealed class AccountSettingsDestinations(override val route: String) : NavigationDestination, ExternalEvent {
    object AccountSettings : AccountSettingsDestinations("AccountSettings/AccountSettings")

    object UpdateShopperAccount : AccountSettingsDestinations("AccountSettings/UpdateShopperAccount")

    object AppSettings : AccountSettingsDestinations("AccountSettings/AppSettings")

    object NotificationSettings : AccountSettingsDestinations("AccountSettings/NotificationSettings")

    /**
     * Unlike the other routes here, this one has no AccountSettings/ prefix.
     */
    object DeleteAccount : AccountSettingsDestinations("deleteaccount")
}
