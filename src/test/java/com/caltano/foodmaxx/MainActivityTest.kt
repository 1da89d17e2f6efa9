package com.caltano.foodmaxx

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun aSignedOutShopperIsWelcomedAndBackLeavesTheApp() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText("Sign up").assertIsDisplayed()
            compose.onNodeWithText("Sign in").assertIsDisplayed()
            assertEquals(0, compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size)

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun aSignedInShopperGetsTheTabsAndATabPressShowsThatTab() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE)
            .edit().putString(DefaultSessionInteractor.SHOPPER_ID, "shopper-1").commit()
        ActivityScenario.launch(MainActivity::class.java).use {
            val tabs = compose.onAllNodesWithTag("BottomNavigationItem")
            compose.waitUntil { tabs.fetchSemanticsNodes().size == 5 }
            tabs[0].assertIsSelected()

            tabs[1].performClick()

            tabs[1].assertIsSelected()
            tabs[0].assertIsNotSelected()
        }
    }

    @Test
    fun backOnTheHomeTabsFirstScreenLeavesTheApp() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE)
            .edit().putString(DefaultSessionInteractor.SHOPPER_ID, "shopper-1").commit()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil { compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size == 5 }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
