package com.caltano.foodmaxx

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.content.ComponentName
import android.content.Context
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.caltano.platform.feature.debugmenu.compose.navigation.DebugMenuDestination
import com.caltano.platform.feature.debugmenu.compose.navigation.addDebugMenuNavigation
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.CouponCardTicketStyle
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The debug menu: its tabs from the configurations, and values that change the configuration the app reads. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aToggleAndAnEnumValueChangeTheConfigurationTheAppReads() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        val koin = GlobalContext.get()
        val scenario = ActivityScenario.launch(ComponentActivity::class.java)
        scenario.onActivity { activity ->
            activity.setContent {
                val navController = rememberNavController()
                val router = BaseNavigationRouter(navController, koin.get())
                NavHost(navController, DebugMenuDestination.DebugMenu.route) { addDebugMenuNavigation(router) }
            }
        }
        waitFor("App configs")
        compose.onNodeWithText("Internal configs").assertExists()
        compose.onNodeWithText("Tools").assertExists()
        compose.onNodeWithText("Feature flags").assertDoesNotExist()

        val configuration = koin.get<AppConfigurationProvider>()
        val autoComplete = compose.onNodeWithText("storeLocator.storeAutoCompleteEnabled")
        autoComplete.assertIsOn()
        autoComplete.performClick()
        autoComplete.assertIsOff()
        assertFalse(configuration.storeLocatorConfiguration.storeAutoCompleteEnabled)

        compose.onNodeWithText("loyalty.coupons.listCouponCardStyle").performClick()
        waitFor("Ticket")
        // The sheet opens partly expanded in the test's small window: its row is pressed by its action.
        compose.onNodeWithText("Ticket").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNodeWithText("Ticket").assertExists()
        assertEquals(CouponCardTicketStyle.Ticket, configuration.loyaltyConfiguration.coupons.listCouponCardStyle)
        scenario.close()
    }
}
