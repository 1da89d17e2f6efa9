package com.caltano.platform.feature.inbox.pushnotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** A tap on a push notification or on one of its buttons. */
data class PushNotificationAction(val actionId: String, val deepLink: String?)

/** Sets up the push notification channel and hands notification taps to its listeners. */
class PushNotificationHandler(private val context: Context) {
    private val listeners = mutableListOf<(PushNotificationAction) -> Unit>()

    fun start() {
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

    companion object {
        const val CHANNEL_ID = "push"
    }
}
