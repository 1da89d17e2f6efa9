/*
 * Reads and writes two flags in one named settings store that each instance creates once. Each
 * setter edits and applies at once, and each getter answers its default until its setter has run.
 */
package com.caltano.platform.domain.notifications

import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

/**
 * Whether this device shows the shopper push notifications, on the "notifications" settings store
 * (on until turned off), and whether the shopper is still to be asked about them after signing in.
 */
class DefaultNotificationSettingsInteractor(settingsFactory: AndroidSwiftlySettingsFactory) {
    private val settings = settingsFactory.create("notifications")

    /**
     * Defaults to true, so push is on for a fresh install.
     */
    fun isPushEnabled(): Boolean = settings.getBoolean(PUSH_ENABLED, true)

    fun setPushEnabled(enabled: Boolean) {
        settings.edit().putBoolean(PUSH_ENABLED, enabled).apply()
    }

    /**
     * Defaults to false, so nothing is pending until it is set to true.
     */
    fun isPushPromptPending(): Boolean = settings.getBoolean(PUSH_PROMPT_PENDING, false)

    fun setPushPromptPending(pending: Boolean) {
        settings.edit().putBoolean(PUSH_PROMPT_PENDING, pending).apply()
    }

    companion object {
        /**
         * These keys are the stored names, so renaming one loses the values already saved.
         */
        const val PUSH_ENABLED = "pushEnabled"
        const val PUSH_PROMPT_PENDING = "pushPromptPending"
    }
}
