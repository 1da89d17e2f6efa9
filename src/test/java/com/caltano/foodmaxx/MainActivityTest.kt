/*
 * Checks how MainActivity starts. Without a stored session it shows Sign up and Sign in with no
 * bottom tabs, and back finishes the activity. With storeSession() called before launch there are
 * five tabs tagged BottomNavigationItem with the first selected, and a press moves the selection.
 * Back on the home tab's first screen also finishes the activity. No server is started here, so
 * tearDown calls closeApp with no argument.
 */
package com.caltano.foodmaxx

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        closeApp()
    }

    @Test
    fun aSignedOutShopperIsWelcomedAndBackLeavesTheApp() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText("Sign up").assertIsDisplayed()
            compose.onNodeWithText("Sign in").assertIsDisplayed()
            // Zero nodes with the tag means a signed-out shopper gets no tab bar at all.
            assertEquals(0, compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size)

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Lets the back press be handled before isFinishing is read on the activity's thread.
            compose.waitForIdle()
            // isFinishing being true shows that back left the app instead of going to another
            // screen.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun aSignedInShopperGetsTheTabsAndATabPressShowsThatTab() {
        // The session is stored before launch, which is what the signed-out test above leaves out.
        storeSession()
        ActivityScenario.launch(MainActivity::class.java).use {
            val tabs = compose.onAllNodesWithTag("BottomNavigationItem")
            // The tabs may not be composed at once. Waiting for all five keeps tabs[0] and tabs[1]
            // from pointing at nodes that are not there yet.
            compose.waitUntil { tabs.fetchSemanticsNodes().size == 5 }
            tabs[0].assertIsSelected()

            tabs[1].performClick()

            tabs[1].assertIsSelected()
            // Selection moves rather than adds: after the press the first tab is no longer
            // selected.
            tabs[0].assertIsNotSelected()
        }
    }

    @Test
    fun backOnTheHomeTabsFirstScreenLeavesTheApp() {
        storeSession()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil { compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size == 5 }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
