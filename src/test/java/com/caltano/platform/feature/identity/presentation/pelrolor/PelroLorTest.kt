/*
 * Drives DefaultPelroLorViewModel through PelroLorScreen on a bare ComponentActivity and checks
 * how the answer to the notification permission request changes the push settings.
 * turnOnNotifications builds the model from Koin and shows its view state. It presses the button,
 * lets the test answer Android's request, runs pending main-looper work and clears the model, and
 * only then does the test read its status. The granted case needs no answer because Robolectric
 * already reports the permission as held. The refused case replays the recorded request with a
 * denial.
 */
package com.caltano.platform.feature.identity.presentation.pelrolor

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.domain.notifications.DefaultNotificationSettingsInteractor
import com.caltano.platform.feature.identity.compose.pelrolor.PelroLorScreen
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push notification prompt asks Android for the permission to show notifications; the answer comes from Robolectric. */
@RunWith(RobolectricTestRunner::class)
class PelroLorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * setup() drives the activity through create, start and resume so it can host Compose content
     * and make permission requests.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each read asks the current Koin context instead of keeping an instance.
     */
    private val settings get() = GlobalContext.get().get<DefaultNotificationSettingsInteractor>()

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /** Shows the prompt, presses "Turn on notifications", lets [answer] answer Android's request, and returns the model. */
    private fun turnOnNotifications(answer: () -> Unit): DefaultPelroLorViewModel {
        val koin = GlobalContext.get()
        // On Dispatchers.Main the model's work runs on Robolectric's main looper, which advances
        // only when it is idled.
        val model = DefaultPelroLorViewModel(Dispatchers.Main, koin.get(), koin.get(), koin.get())
        activity.setContent { PelroLorScreen(model.viewState.collectAsState().value) }
        compose.onNodeWithText("Turn on notifications").performClick()
        compose.waitForIdle()
        answer()
        // Runs what the answer posted, so the model reaches its final status before clear() stops
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        model.clear()
        return model
    }

    @Test
    fun aGrantedPermissionTurnsPushNotificationsOn() {
        // Push starts off and the prompt starts pending, so the checks below show that the grant
        // flipped both.
        settings.setPushEnabled(false)
        settings.setPushPromptPending(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val model = turnOnNotifications {}

        assertEquals(OptInRequestStatus.Successful, model.modelState.status)
        assertTrue(settings.isPushEnabled())
        assertFalse(settings.isPushPromptPending())
    }

    @Test
    fun aRefusedPermissionLeavesPushNotificationsOff() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val model = turnOnNotifications {
            // The system dialog's answer: the request the prompt made, refused.
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            // Hands the denial to the activity's result callback, the way the system dialog would
            // return it.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }

        assertEquals(OptInRequestStatus.Failed, model.modelState.status)
        assertFalse(settings.isPushEnabled())
    }
}
