/*
 * Hands one PushNotification to the PushNotificationHandler taken from Koin and inspects what the
 * Robolectric NotificationManager shadow recorded. When a notification is shown it must be on the
 * handler's CHANNEL_ID, carry the push's title, and open MainActivity with an intent that ends on
 * the message's detail. onPushReceived returns false and nothing is posted in two cases: when the
 * system has notifications disabled and when the app's own setting turned push off. setUp seeds
 * the inbox so that m2 exists when the link is followed.
 */
package com.caltano.foodmaxx

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.domain.notifications.DefaultNotificationSettingsInteractor
import com.caltano.platform.feature.inbox.pushnotifications.PushNotification
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.storeapi.StoreApiStubServer
import com.urbanairship.messagecenter.MessageCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushes handed to the app's PushNotificationHandler, and what opening their notification does. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Declared with get(), so the shadow is fetched at each use, after setUp has run.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Its link names m2, a seeded message, so opening the notification can end on that message.
     */
    private val push = PushNotification("Your pickup order is ready", "Order 1042 is waiting.", "foodmaxx://inbox/m2")

    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
        MessageCenter.inbox.setMessages(MessageCenter.sampleMessages())
        storeSession()
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    @Test
    fun aPushShowsOnTheAppsChannelAndOpeningItFollowsItsLink() {
        // True means the handler posted a notification; the two tests below expect false instead.
        assertTrue(GlobalContext.get().get<PushNotificationHandler>().onPushReceived(push))

        // single() fails unless exactly one notification was posted.
        val notification = notifications.allNotifications.single()
        assertEquals(PushNotificationHandler.CHANNEL_ID, notification.channelId)
        assertEquals("Your pickup order is ready", notification.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the Intent held by the notification's PendingIntent. The test launches it
        // directly instead of tapping the notification.
        val open = shadowOf(notification.contentIntent).savedIntent
        // The intent must be aimed at MainActivity by class name.
        assertEquals(MainActivity::class.java.name, open.component?.className)

        ActivityScenario.launch<MainActivity>(open).use {
            // Delete shows only on a message's detail, so its appearance shows the link reached
            // m2.
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Delete")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Your pickup order is ready")).assertExists()
        }
    }

    @Test
    fun noNotificationShowsWhileTheShopperHasNotAllowedThem() {
        // Turns notifications off at the system level through the shadow, before the push arrives.
        notifications.setNotificationsEnabled(false)

        assertFalse(GlobalContext.get().get<PushNotificationHandler>().onPushReceived(push))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun noNotificationShowsOnceTheShopperTurnedPushNotificationsOffInTheSettings() {
        // This is the app's own push setting, separate from the system switch used in the test
        // above.
        GlobalContext.get().get<DefaultNotificationSettingsInteractor>().setPushEnabled(false)

        assertFalse(GlobalContext.get().get<PushNotificationHandler>().onPushReceived(push))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
