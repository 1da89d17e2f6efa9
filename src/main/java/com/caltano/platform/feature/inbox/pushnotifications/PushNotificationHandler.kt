/*
 * Displays incoming pushes as system notifications and relays the taps that the messaging SDK
 * reports to registered listeners. start must run before pushes arrive so that, on Android 8 and
 * later, the channel that onPushReceived posts to exists. Each notification reopens the app's
 * launch activity in a fresh task, with the push's link as its data.
 */
package com.caltano.platform.feature.inbox.pushnotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.caltano.platform.domain.notifications.DefaultNotificationSettingsInteractor

/** A tap on a push notification or on one of its buttons. */
data class PushNotificationAction(val actionId: String, val deepLink: String?)

/** A push as the messaging service hands it over: its title, its text and the link it opens. */
data class PushNotification(val title: String?, val alert: String, val deepLink: String?)

/**
 * Sets up the push notification channel, shows pushes on it and hands notification taps to its
 * listeners. Opening a notification starts the app at the push's link.
 */
class PushNotificationHandler(
    private val context: Context,
    private val notificationSettings: DefaultNotificationSettingsInteractor,
) {
    /**
     * Listeners are kept in the order they were added and never removed; adding one twice makes it
     * run twice per tap.
     */
    private val listeners = mutableListOf<(PushNotificationAction) -> Unit>()

    fun start() {
        // Channels exist only from API 26; below that level the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
    }

    fun addOnActionListener(listener: (PushNotificationAction) -> Unit) {
        listeners += listener
    }

    /** Called by the messaging SDK when the user taps a notification. */
    fun onAction(action: PushNotificationAction) = listeners.forEach { it(action) }

    /**
     * Shows the push on the app's channel; false, and nothing shows, while the shopper has not
     * allowed notifications or has turned push notifications off in the app's settings.
     */
    fun onPushReceived(push: PushNotification): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled() || !notificationSettings.isPushEnabled()) return false
        // The same link, or the same text when there is no link, gives the same id. A newer push
        // therefore replaces the shown notification rather than adding a second one, and it reuses
        // that notification's PendingIntent request code.
        val id = (push.deepLink ?: push.alert).hashCode()
        // checkNotNull throws IllegalStateException when the package has no launch activity.
        val open = checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
            .setData(push.deepLink?.let(Uri::parse))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(push.title)
            .setContentText(push.alert)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        @Suppress("MissingPermission")
        manager.notify(id, notification)
        return true
    }

    companion object {
        const val CHANNEL_ID = "push"
    }
}
