/*
 * Drives DefaultShareYourLocationViewModel through AndroidShareYourLocationScreen on a bare
 * ComponentActivity and records the external events it emits once its location button is pressed.
 * pressEnableLocation starts collecting events on the main dispatcher before onAttached and shows
 * the screen. It clicks the button tagged ButtonEnableLocationServices and lets the test answer
 * the request. It then idles the main looper and stops collecting. Fine and coarse location are
 * granted or denied together, and the reported event carries back the two flags the screen was
 * opened with.
 */
package com.caltano.platform.feature.storelocator.presentation.shareyourlocation

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.domain.storelocator.MobileLocationPermission
import com.caltano.platform.feature.storelocator.compose.shareyourlocation.AndroidShareYourLocationScreen
import com.caltano.platform.framework.mvi.ExternalEvent
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The share-your-location screen asks for the location through the app's permissions controller; the answer comes from Robolectric. */
@RunWith(RobolectricTestRunner::class)
class ShareYourLocationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /** Shows the screen opened with both flags off, presses its location button and returns what it reported. */
    private fun pressEnableLocation(answer: () -> Unit): List<ExternalEvent> {
        val koin = GlobalContext.get()
        // On Dispatchers.Main the model's work runs only when Robolectric's main looper is idled.
        val model = DefaultShareYourLocationViewModel(Dispatchers.Main, koin.get(), MobileLocationPermission(koin.get()))
        val events = mutableListOf<ExternalEvent>()
        // Collection starts before onAttached and the click, so no event emitted by either is
        // missed.
        val collector = CoroutineScope(Dispatchers.Main).launch { model.externalEvents.collect { events += it } }
        model.onAttached(ShareYourLocationArguments(false, false))
        activity.setContent { AndroidShareYourLocationScreen(AndroidShareYourLocationViewModel(model)) }
        // Confirms the screen is composed before the click; "Not now" may appear in any case
        // inside a longer label.
        compose.onNodeWithText("Not now", ignoreCase = true, substring = true).assertExists()

        compose.onNodeWithTag("ButtonEnableLocationServices").performClick()
        compose.waitForIdle()
        answer()
        // Runs the posted work so the model's event reaches the collector before it is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()
        model.clear()
        return events
    }

    @Test
    fun aGrantedPermissionIsReportedWithTheScreensFlags() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*permissions)

        val events = pressEnableLocation {}

        // Both flags are false, as in ShareYourLocationArguments(false, false).
        assertEquals(listOf(ShareYourLocationExternalEvent.DidPermissionAllowed(showFlyers = false, showBackButton = false)), events)
    }

    @Test
    fun aRefusedPermissionIsReportedAsDenied() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).denyPermissions(*permissions)

        val events = pressEnableLocation {
            // The system dialog's answer: the request the screen made, refused.
            val request = shadowOf(activity).lastRequestedPermission
            // One denial for each permission in the request, whatever the number of permissions it
            // holds.
            val refused = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused)
        }

        assertEquals(listOf(ShareYourLocationExternalEvent.DidPermissionDenied(showFlyers = false, showBackButton = false)), events)
    }
}
