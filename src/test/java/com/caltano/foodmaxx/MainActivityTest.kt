package com.caltano.foodmaxx

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performClick
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun aTabPressShowsThatTab() {
        val tabs = compose.onAllNodesWithTag("BottomNavigationItem")
        assertEquals(5, tabs.fetchSemanticsNodes().size)
        tabs[0].assertIsSelected()

        tabs[1].performClick()

        tabs[1].assertIsSelected()
        tabs[0].assertIsNotSelected()
    }
}
