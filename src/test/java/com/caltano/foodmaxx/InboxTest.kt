package com.caltano.foodmaxx

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.storeapi.StoreApiStubServer
import com.urbanairship.messagecenter.MessageCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox, from links into the app, on the messages the messaging service's stand-in is given. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Started again in every setUp and kept so tearDown can pass it to closeApp.
     */
    private lateinit var server: StoreApiStubServer

    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
        // The inbox is seeded before launch, so the first screen already reads m1, m2 and m3.
        // Deleting m1 later leaves exactly m2 and m3.
        MessageCenter.inbox.setMessages(MessageCenter.sampleMessages())
        storeSession()
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    /**
     * The link goes in as the intent's data, which is how each test chooses either the inbox list
     * or one message by its id.
     */
    private fun launch(link: String) = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse(link)),
    )

    /**
     * Every inbox wait passes a five-second timeout to waitForText.
     */
    private fun waitFor(text: String) =
        compose.waitForText(text, timeoutMillis = 5_000)

    @Test
    fun theInboxListsTheServicesMessagesAndOpeningOneMarksItRead() {
        launch("foodmaxx://inbox").use { scenario ->
            waitFor("Welcome to FoodMaxx")
            // The substring match checks the unread prefix "New · " and the title together, in a
            // node whose text may hold more than that.
            compose.onNode(hasText("New · Weekly deals are here", substring = true)).assertExists()
            compose.onNode(hasText("New · Your pickup order is ready", substring = true)).performClick()

            waitFor("Delete")
            compose.onNodeWithText("Your pickup order is ready").assertExists()
            // The read flag is checked on the inbox itself, not only on screen, once the detail
            // with its Delete action has appeared.
            assertTrue(MessageCenter.inbox.getMessage("m2")!!.isRead)

            // Back goes through the activity's dispatcher and returns from the detail to the list
            // titled Messages.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor("Messages")
            compose.onNode(hasText("Your pickup order is ready", substring = true)).assertExists()
            // With the check above, this shows the row is still listed but has lost its New
            // prefix.
            compose.onNode(hasText("New · Your pickup order is ready", substring = true)).assertDoesNotExist()
        }
    }

    @Test
    fun deletingAMessageRemovesItFromTheInbox() {
        launch("foodmaxx://inbox/m1").use {
            waitFor("Delete")
            compose.onNodeWithText("Delete").performClick()

            waitFor("Welcome to FoodMaxx")
            compose.onNode(hasText("Weekly deals are here", substring = true)).assertDoesNotExist()
            // Only m2 and m3 remain, in their seeded order, after m1 was deleted from its detail.
            assertEquals(listOf("m2", "m3"), MessageCenter.inbox.messages.map { it.id })
        }
    }

    @Test
    fun aLinkToAMessageTheServiceDoesNotHoldShowsTheError() {
        // No message with the id gone is seeded, so the app shows its error and never offers
        // Delete.
        launch("foodmaxx://inbox/gone").use {
            waitFor("Something went wrong")
            compose.onNode(hasText("Delete")).assertDoesNotExist()
        }
    }
}
