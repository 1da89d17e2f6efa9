/*
 * Enters barcodes by typing them into the Scan tab's Barcode field and sending the IME action. The
 * tests check the product shown for a known code, the message for an unknown one, adding to the
 * cart, the cart total and quantity steps, and checkout. setUp builds the server with an empty
 * list, starts it for the app and then stores a session. The cart is read back from server.cart
 * for shopper-1, so the totals on screen are compared with the totals the server holds.
 */
package com.caltano.foodmaxx

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.caltano.storeapi.StoreApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Scan tab: a barcode the camera reads shows its product, which goes into the cart. */
@RunWith(RobolectricTestRunner::class)
class ScanAndCartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer

    @Before
    fun setUp() {
        // The server is built with emptyList() and then started, unlike the
        // StoreApiStubServer.startForApp() calls in the other tests.
        server = StoreApiStubServer(emptyList()).startForApp()
        storeSession()
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    private fun waitFor(text: String) = compose.waitForText(text)

    /**
     * Waits for the Scan tab, opens it and waits for the Barcode field before typing.
     */
    private fun scan(barcode: String) {
        waitFor("Scan")
        compose.onNodeWithText("Scan").performClick()
        waitFor("Barcode")
        // onNode needs the Barcode field to be the only editable node. The IME action then submits
        // the code.
        compose.onNode(hasSetTextAction()).performTextReplacement(barcode)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun aScannedBarcodeShowsItsProductAndAnUnknownOneSaysSo() {
        ActivityScenario.launch(MainActivity::class.java).use {
            scan("041220000011")
            waitFor("Whole Milk")
            compose.onNodeWithText("$2.99").assertExists()
            // The current price and the regular price are shown as separate texts.
            compose.onNodeWithText("Regular price $3.49").assertExists()

            // The field stays on screen after a result, so a second code is entered without going
            // back to the tab.
            compose.onNode(hasSetTextAction()).performTextReplacement("000000000000")
            compose.onNode(hasSetTextAction()).performImeAction()
            waitFor("No product found for 000000000000")
            // Counting the nodes shows the earlier product is gone, not just that the error
            // appeared.
            assertEquals(0, compose.onAllNodes(hasText("Whole Milk")).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun aScannedProductGoesIntoTheCartWhichShowsItsTotal() {
        ActivityScenario.launch(MainActivity::class.java).use {
            scan("041220000028")
            waitFor("Greek Yogurt")
            compose.onNodeWithText("Add to cart").performClick()
            // Each press adds one item, so the label goes from View cart (1) to View cart (2).
            waitFor("View cart (1)")
            compose.onNodeWithText("Add to cart").performClick()
            waitFor("View cart (2)")
            compose.onNodeWithText("View cart (2)").performClick()

            // Two at $5.99 make $11.98, which is checked on screen, in the row text and in the
            // server's cart total with zero tolerance.
            waitFor("Total $11.98")
            compose.onNodeWithText("Greek Yogurt").assertExists()
            compose.onNodeWithText("2 × $5.99").assertExists()
            assertEquals(11.98, server.cart.cartOf("shopper-1").total, 0.0)

            // − goes down to one and no further; + goes up again.
            repeat(2) { compose.onNode(hasContentDescription("Fewer Greek Yogurt")).performClick() }
            // From 2, two presses of Fewer stop at 1, so the total is one yogurt at $5.99 and not
            // zero.
            waitFor("Total $5.99")
            compose.onNode(hasContentDescription("More Greek Yogurt")).performClick()
            waitFor("Total $11.98")
            // single() also shows the product stays one line with quantity 2 rather than becoming
            // a second line.
            assertEquals(2, server.cart.cartOf("shopper-1").items.single().quantity)
            compose.onNodeWithText("Checkout").performClick()
            // Checkout is taken as done once no Total $11.98 text remains, within ten seconds.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Total $11.98")).fetchSemanticsNodes().isEmpty() }
        }
    }
}
