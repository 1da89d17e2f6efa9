package com.caltano.foodmaxx

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.caltano.storeapi.StoreApiStubServer
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer

    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** From the welcome screen to the code entry for 555-123-4567. */
    private fun sendCode() {
        compose.onNodeWithText("Sign in").performClick()
        waitFor("Send code")
        compose.onNode(hasSetTextAction()).performTextReplacement("(555) 123-4567")
        compose.onNodeWithText("Send code").performClick()
        waitFor("Enter your code")
    }

    private fun enterCode(code: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        compose.onNodeWithText("Verify").performClick()
    }

    @Test
    fun aShopperSignsInWithThePhoneCodeAndTheNextStartOpensTheTabs() {
        ActivityScenario.launch(MainActivity::class.java).use {
            signIn()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size == 5 }
        }
    }

    private fun signIn() {
        sendCode()
        enterCode(server.identity.lastSentCode!!)
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size == 5 }
    }

    private fun openAccount() {
        compose.onNodeWithText("Account").performClick()
        waitFor("Account details")
    }

    private fun assertBackLeavesTheApp(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun backAfterSigningInLeavesTheApp() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            signIn()
            assertBackLeavesTheApp(scenario)
        }
    }

    @Test
    fun anAccountUpdateIsSavedAndShownAfterARestart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            signIn()
            openAccount()
            compose.onNodeWithText("Account details").performClick()
            waitFor("First name")
            compose.onNode(hasSetTextAction() and hasText("First name")).performTextReplacement("Ada")
            compose.onNode(hasSetTextAction() and hasText("Email")).performTextReplacement("ada@example")
            compose.onNodeWithText("Save").performClick()
            waitFor("Enter an email address")
            compose.onNode(hasSetTextAction() and hasText("Email")).performTextReplacement("ada@example.com")
            compose.onNodeWithText("Save").performClick()
            waitFor("Your account is saved.")
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size == 5 }
            openAccount()
            waitFor("Ada")
            waitFor("ada@example.com")
        }
    }

    @Test
    fun deletingTheAccountSignsOutToTheWelcomeScreenAndItsNumberGetsANewAccount() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            signIn()
            openAccount()
            compose.onNodeWithText("Account details").performClick()
            waitFor("First name")
            compose.onNode(hasSetTextAction() and hasText("First name")).performTextReplacement("Ada")
            compose.onNodeWithText("Save").performClick()
            waitFor("Your account is saved.")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            compose.onNodeWithText("Delete account").performClick()
            compose.onNodeWithText("Delete my account").performClick()
            waitFor("Sign up")

            signIn()
            openAccount()
            assertEquals(0, compose.onAllNodes(hasText("Ada", substring = true)).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun signingOutShowsTheWelcomeScreenAndBackLeavesTheApp() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            signIn()
            openAccount()
            compose.onNodeWithText("Sign out").performClick()
            waitFor("Sign up")
            assertBackLeavesTheApp(scenario)
        }
    }

    @Test
    fun aWrongCodeShowsItsErrorAndAResentCodeSignsIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            sendCode()
            val first = server.identity.lastSentCode!!
            enterCode(if (first == "000000") "111111" else "000000")
            waitFor("isn't right")

            compose.onNodeWithText("Resend code").performClick()
            waitFor("We sent a new code")
            compose.onNodeWithText("Verify").assertIsNotEnabled()
            enterCode(server.identity.lastSentCode!!)
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size == 5 }
        }
    }
}
