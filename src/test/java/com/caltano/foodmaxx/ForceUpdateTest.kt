/*
 * Starts MainActivity against a StoreApiStubServer whose remote configuration carries the given
 * version keys, and checks the prompt shown at launch. start must run before the launch so the
 * served values exist when the activity starts. server stays null until then, and closeApp skips
 * closing a null server.
 */
package com.caltano.foodmaxx

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.storeapi.RemoteConfigApi
import com.caltano.storeapi.StoreApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update check at start: the remote configuration's versions against this one (5.6.0). */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var server: StoreApiStubServer? = null

    @After
    fun tearDown() {
        closeApp(server)
    }

    private fun start(vararg values: Pair<String, String>) {
        server = StoreApiStubServer(emptyList(), remoteConfig = RemoteConfigApi(mutableMapOf(*values))).startForApp()
    }

    private fun waitFor(text: String) = compose.waitForText(text)

    @Test
    fun aRequiredUpdateHasNoWayPastItAndUpdateOpensTheAppsStorePage() {
        // 5.10 is newer than 5.6.0 number by number, though not as text.
        start("force_update_minimum_version" to "5.10")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Update required")
            compose.onNodeWithText("Version 5.10", substring = true).assertExists()
            // With no Not now button, the required prompt offers no way past it.
            assertEquals(0, compose.onAllNodes(hasText("Not now")).fetchSemanticsNodes().size)

            compose.onNodeWithText("Update").performClick()
            compose.waitForIdle()
            // Update starts a view intent on the market details URI for this app's package id.
            // Robolectric records that intent rather than opening it.
            val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("market://details?id=com.mercatustechnologies.foodmaxx", opened.dataString)
        }
    }

    @Test
    fun aRecommendedUpdateCanWaitAndAVersionAlreadyRunningAsksNothing() {
        // The minimum equals the running 5.6.0, so no update is required, while 6.0 is above it
        // and only recommends one. After Not now the welcome screen's Sign in shows, since this
        // test stored no session.
        start("force_update_minimum_version" to "5.6.0", "force_update_recommended_version" to "6.0")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Update available")
            compose.onNodeWithText("Not now").performClick()
            waitFor("Sign in")
        }
    }
}
