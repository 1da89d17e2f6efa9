/*
 * Returns a copy of a notification setting with isEnabled set to the captured flag, keeping all
 * other fields.
 */
package notifications

import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSetting

class NotificationSettingToggler(
    private val enabled: Boolean
) : (NotificationSetting) -> NotificationSetting {
    override fun invoke(setting: NotificationSetting): NotificationSetting {
        return setting.copy(isEnabled = enabled)
    }
}
