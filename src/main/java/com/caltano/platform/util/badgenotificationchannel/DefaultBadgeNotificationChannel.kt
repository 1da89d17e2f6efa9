/*
 * Holds the tab bar's badges as a StateFlow map from badge type to notification. Each post
 * replaces the whole map, so collectors see one new snapshot per change.
 */
package com.caltano.platform.util.badgenotificationchannel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A kind of badge a tab can show, such as the cart's item count. */
interface BadgeNotificationType

/**
 * A null count leaves the badge without a number.
 */
data class BadgeNotification(val count: Int?, val contentDescription: String?)

/** The badges the tab bar shows, by type; features post theirs here. */
class DefaultBadgeNotificationChannel {
    /**
     * Keys are compared with equals, so each type holds at most one badge and a later post
     * replaces the earlier one.
     */
    private val notifications = MutableStateFlow<Map<Any, BadgeNotification>>(emptyMap())
    val badgeNotifications: StateFlow<Map<Any, BadgeNotification>> = notifications

    /** Shows a badge for the type, or removes it with null. */
    fun post(type: BadgeNotificationType, notification: BadgeNotification?) {
        // Posting a notification equal to the current one, or removing a type that is absent,
        // gives an equal map, and StateFlow does not emit for that.
        notifications.value =
            if (notification == null) notifications.value - type else notifications.value + (type to notification)
    }
}
