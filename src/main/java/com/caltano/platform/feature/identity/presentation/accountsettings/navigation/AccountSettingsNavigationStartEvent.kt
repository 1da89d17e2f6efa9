/*
 * Both start points carry no data, so each is a single object, and the sealed class limits these
 * events to these two.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the account tab at account settings or at the notification settings. */
sealed class AccountSettingsNavigationStartEvent : ExternalEvent {
    object StartAccountSettings : AccountSettingsNavigationStartEvent()

    object StartNotificationSettings : AccountSettingsNavigationStartEvent()
}
