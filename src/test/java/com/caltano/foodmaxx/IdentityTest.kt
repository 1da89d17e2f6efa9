/*
 * Signs shoppers in and out through MainActivity against a StoreApiStubServer, starting with no
 * stored session so the welcome screen comes first. The phone-code flow reads the code the server
 * last sent from server.identity, so tests can enter it without knowing it in advance. signIn
 * chains sendCode, enterCode and the onboarding screens for a new shopper. Tests that launch a
 * second time within one test check what the app kept: the session, account fields and
 * notification switches. waitForTabs, openAccount and assertBackLeavesTheApp serve as shared
 * checkpoints.
 */
package com.caltano.foodmaxx

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.caltano.storeapi.StoreApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
        closeApp(server)
    }

    private fun waitFor(text: String) =
        compose.waitForText(text)

    /** From the welcome screen to the code entry for 555-123-4567. */
    private fun sendCode() {
        compose.onNodeWithText("Sign in").performClick()
        waitFor("Send code")
        // The number is typed formatted. The code screen that follows shows the flow accepts it as
        // ten digits.
        compose.onNode(hasSetTextAction()).performTextReplacement("(555) 123-4567")
        compose.onNodeWithText("Send code").performClick()
        waitFor("Enter your code")
    }

    /**
     * Only types and submits the code. Callers wait for the screen that follows, since a right
     * code and a wrong code lead to different ones.
     */
    private fun enterCode(code: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        compose.onNodeWithText("Verify").performClick()
    }

    @Test
    fun aShopperSignsInWithThePhoneCodeIsAskedAboutPushOnceAndTheNextStartOpensTheTabs() {
        // The shopper allows notifications when Android asks.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch(MainActivity::class.java).use {
            signIn(pushAnswer = "Turn on notifications")
            openAccount()
            compose.onNodeWithText("Notification settings").performScrollTo().performClick()
            waitFor("Push notifications")
            compose.onNode(hasText("Push notifications", substring = true)).assertIsOn()
        }
        // The second launch opens straight on the tabs, which shows the session outlived the first
        // activity.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTabs()
        }
    }

    /**
     * Signs in a new shopper: completes the account with a first name, goes on without a loyalty
     * card, answers the push notification prompt with [pushAnswer], and waits for the tabs.
     */
    private fun signIn(pushAnswer: String = "Not now") {
        sendCode()
        // lastSentCode is null until the server has sent a code, so the !! fails the test at once
        // if none went out.
        enterCode(server.identity.lastSentCode!!)
        waitFor("Tell us about you")
        compose.onNode(hasSetTextAction() and hasText("First name")).performTextReplacement("Grace")
        compose.onNodeWithText("Continue").performClick()
        waitFor("Link your rewards card")
        // The no-card option lies below the card form, so the scrollable container is scrolled to
        // it first.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("I don't have a card"))
        compose.onNodeWithText("I don't have a card").performClick()
        waitFor("Continue without a card")
        compose.onNodeWithText("Continue").performClick()
        waitFor("Turn on notifications")
        compose.onNodeWithText(pushAnswer).performClick()
        waitForTabs()
    }

    private fun waitForTabs() =
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("BottomNavigationItem").fetchSemanticsNodes().size == 5 }

    private fun openAccount() {
        compose.onNodeWithText("Account").performClick()
        waitFor("Account details")
    }

    /**
     * Sends back through the activity's dispatcher. When no screen consumes it the activity
     * finishes, and isFinishing confirms that after waitForIdle.
     */
    private fun assertBackLeavesTheApp(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun aNewShopperLinksTheirLoyaltyCardAndTheNextSignInSkipsTheOnboarding() {
        ActivityScenario.launch(MainActivity::class.java).use {
            sendCode()
            enterCode(server.identity.lastSentCode!!)
            waitFor("Tell us about you")
            // Continue stays disabled until a first name is entered.
            compose.onNodeWithText("Continue").assertIsNotEnabled()
            compose.onNode(hasSetTextAction() and hasText("First name")).performTextReplacement("Ada")
            compose.onNodeWithText("Continue").performClick()
            waitFor("Link your rewards card")
            val cardNumber = hasSetTextAction() and hasText("Card number")
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(cardNumber)
            // "123" has three digits, below the 8 to 16 range, so Continue shows the range error.
            // "4000123456789" has 13 digits and passes.
            compose.onNode(cardNumber).performTextReplacement("123")
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Continue"))
            compose.onNodeWithText("Continue").performClick()
            waitFor("8 to 16 digits")
            compose.onNode(cardNumber).performTextReplacement("4000123456789")
            compose.onNodeWithText("Continue").performClick()
            waitFor("Turn on notifications")
            compose.onNodeWithText("Not now").performClick()
            waitForTabs()
            openAccount()
            compose.onNodeWithText("Sign out").performScrollTo().performClick()

            // Signing in again with the same number skips the profile and card steps and goes
            // straight to the push prompt.
            sendCode()
            enterCode(server.identity.lastSentCode!!)
            waitFor("Turn on notifications")
        }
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
            // "ada@example" gets the email error. With ".com" added, the second save succeeds.
            waitFor("Enter an email address")
            compose.onNode(hasSetTextAction() and hasText("Email")).performTextReplacement("ada@example.com")
            compose.onNodeWithText("Save").performClick()
            waitFor("Your account is saved.")
        }
        // After a restart, the account screen shows the saved name and email, which proves both
        // were stored and not only held on screen.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTabs()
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
            // Back leaves account details for the account screen, where the delete row is.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            compose.onNodeWithText("Delete account").performScrollTo().performClick()
            compose.onNodeWithText("Delete my account").performClick()
            // Deleting signs out to the welcome screen, recognised by its Sign up text.
            waitFor("Sign up")

            // The same number then runs the whole new-shopper flow, since signIn waits for the
            // profile step, and no node shows the name saved before deletion.
            signIn()
            openAccount()
            assertEquals(0, compose.onAllNodes(hasText("Ada", substring = true)).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun notificationSwitchesKeepTheirValuesAfterARestart() {
        val push = hasText("Push notifications", substring = true)
        val email = hasText("Offers by email", substring = true)
        ActivityScenario.launch(MainActivity::class.java).use {
            signIn()
            openAccount()
            compose.onNodeWithText("App settings").performScrollTo().performClick()
            compose.onNodeWithText("Notification settings").performClick()
            waitFor("Offers by email")
            // "Not now" in the prompt turned push notifications off.
            compose.onNode(push).assertIsOff()
            compose.onNode(email).assertIsOff()
            compose.onNode(push).performClick()
            compose.onNode(email).performClick()
            // The email switch is polled until it is on before the activity closes, so the second
            // launch can check both values.
            compose.waitUntil(10_000) { compose.onAllNodes(email and isOn()).fetchSemanticsNodes().isNotEmpty() }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTabs()
            openAccount()
            compose.onNodeWithText("Notification settings").performScrollTo().performClick()
            waitFor("Offers by email")
            compose.onNode(push).assertIsOn()
            compose.onNode(email).assertIsOn()
        }
    }

    @Test
    fun signingOutShowsTheWelcomeScreenAndBackLeavesTheApp() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            signIn()
            openAccount()
            compose.onNodeWithText("Sign out").performScrollTo().performClick()
            waitFor("Sign up")
            assertBackLeavesTheApp(scenario)
        }
    }

    @Test
    fun aNumberThatIsNotTenDigitsIsNotSent() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Sign in").performClick()
            waitFor("Send code")
            // "555-1234" has seven digits, so Send code is disabled. The IME action still submits,
            // and that shows the error without sending a code.
            compose.onNode(hasSetTextAction()).performTextReplacement("555-1234")
            compose.onNodeWithText("Send code").assertIsNotEnabled()
            compose.onNode(hasSetTextAction()).performImeAction()
            waitFor("Enter a 10-digit phone number")
            // lastSentCode staying null confirms that the server never sent a code.
            assertEquals(null, server.identity.lastSentCode)
        }
    }

    @Test
    fun aWrongCodeShowsItsErrorAndAResentCodeSignsIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            sendCode()
            val first = server.identity.lastSentCode!!
            // Picks a code that always differs from the one sent: 111111 when the sent code is
            // 000000, otherwise 000000.
            enterCode(if (first == "000000") "111111" else "000000")
            waitFor("isn't right")

            compose.onNodeWithText("Resend code").performClick()
            waitFor("We sent a new code")
            // Right after the resend, Verify is disabled. Entering the new code then signs in and
            // leads to the profile step.
            compose.onNodeWithText("Verify").assertIsNotEnabled()
            enterCode(server.identity.lastSentCode!!)
            waitFor("Tell us about you")
        }
    }
}
