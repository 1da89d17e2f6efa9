/*
 * Reduces notification settings state when push notifications are turned on or off. It looks up
 * the push entry by its fixed id in the view model's current view state. If the entry is absent it
 * creates it; otherwise it sets the enabled flag on the matching entry of the incoming state
 * through NotificationSettingToggler.
 */
package notifications

import com.caltano.platform.feature.identity.presentation.notificationsettings.DefaultNotificationSettingsViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSetting
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsModelState
import com.caltano.platform.resources.Strings
import com.caltano.platform.util.replaceItemMatching

class EnablePushNotificationUpdater(
    private val viewModel: DefaultNotificationSettingsViewModel,
    private val enabled: Boolean
) : (NotificationSettingsModelState) -> NotificationSettingsModelState {
    /**
     * The lookup reads viewModel's view state, not the incoming modelState, so the branch taken
     * depends on what is currently shown.
     */
    override fun invoke(modelState: NotificationSettingsModelState): NotificationSettingsModelState {
        with(viewModel) {
            val notificationSetting = viewState.value.notifications.firstOrNull {
                it.id == "enable-push-notification"
            }
            // If the view state holds the entry but modelState does not, no element matches the
            // predicate in the else branch.
            return when (notificationSetting) {
                // Here the notifications list becomes a one-element list, so any other entries in
                // modelState are replaced. The new entry takes its title and description from the
                // string provider, and its toggle callback calls onPushNotificationToggled.
                null -> modelState.copy(
                    notifications = listOf(
                        NotificationSetting(
                            id = "enable-push-notification",
                            title = dependencies.stringProvider.string(Strings.notification_settings_enable_push_notification_label),
                            description = dependencies.stringProvider.string(Strings.notification_settings_enable_push_notification_description),
                            isEnabled = enabled,
                        ) { isChecked ->
                            onPushNotificationToggled(isChecked)
                        }
                    )
                )

                else -> modelState.copy(
                    notifications = modelState.notifications.replaceItemMatching(
                        predicate = { it.id == "enable-push-notification" },
                        transform = NotificationSettingToggler(enabled)
                    )
                )
            }
        }
    }
}
