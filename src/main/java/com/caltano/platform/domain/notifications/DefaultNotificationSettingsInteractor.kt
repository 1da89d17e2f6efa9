package com.caltano.platform.domain.notifications

import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

/** Whether this device shows the shopper push notifications, on the "notifications" settings store; on until turned off. */
class DefaultNotificationSettingsInteractor(settingsFactory: AndroidSwiftlySettingsFactory) {
    private val settings = settingsFactory.create("notifications")

    fun isPushEnabled(): Boolean = settings.getBoolean(PUSH_ENABLED, true)

    fun setPushEnabled(enabled: Boolean) {
        settings.edit().putBoolean(PUSH_ENABLED, enabled).apply()
    }

    companion object {
        const val PUSH_ENABLED = "pushEnabled"
    }
}
