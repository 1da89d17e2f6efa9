/*
 * Drives the signed-in home tab, search, deals with their age check, brand pages, a store's weekly
 * ad and a failed home load through MainActivity. setUp starts a StoreApiStubServer with its
 * default data and seeds the shopper-1 session, so each launch opens on the tabs. Tests read only
 * screen text and wait for it with waitFor, which matches substrings. One test launches twice to
 * show what the app kept between starts, and two tests open deep links through openLink.
 */
package com.caltano.foodmaxx

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.storeapi.StoreApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab of a signed-in shopper, against the store API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer

    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
        storeSession()
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    private fun waitFor(text: String) =
        compose.waitForText(text)

    /** Scrolls the page (the one list that scrolls up and down) to the text. */
    private fun scrollTo(text: String) =
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText(text, substring = true))

    @Test
    fun theHomeTabShowsTheSearchBarAndTheSectionsOfTheHomePage() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Featured")
            compose.onNodeWithText("Search products").assertExists()
            compose.onNodeWithText("This week's ad").assertExists()
            scrollTo("On sale for you")
            // The product name may appear on more than one node, so the first is taken instead of
            // breaking the single-match rule.
            compose.onAllNodesWithText("Whole Milk").onFirst().assertExists()
            scrollTo("Bananas")
            compose.onNodeWithText("Bananas").assertExists()
        }
    }

    @Test
    fun aProductOnTheHomePageOpensWithItsDetails() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Featured")
            scrollTo("On sale for you")
            compose.onAllNodesWithText("Whole Milk").onFirst().performClick()
            // "Was $3.49" shows the detail page has loaded, with the regular price beside the sale
            // price.
            waitFor("Was $3.49")
            compose.onNodeWithText("Valley Farms").assertExists()
            compose.onNodeWithText("$2.99").assertExists()
        }
    }

    @Test
    fun aSearchFindsProductsKeepsTheQueryAndAFlagNarrowsTheList() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Search products")
            // Matching on the text plus a click action picks the tappable bar rather than another
            // node with the same text.
            compose.onNode(hasText("Search products") and hasClickAction()).performClick()
            search("produce", shown = "Bananas")
            compose.onNodeWithText("Fuji Apples").assertExists()

            // The local flag narrows the results: Bananas must disappear within the wait while
            // Fuji Apples stays.
            compose.onNodeWithText("local").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Bananas")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Fuji Apples").assertExists()

            search("caviar", shown = "No products match \"caviar\".")
            compose.onNodeWithText("Fuji Apples").assertDoesNotExist()
        }
        // The search opens again on the queries kept, newest first.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Search products")
            compose.onNode(hasText("Search products") and hasClickAction()).performClick()
            waitFor("Recent searches")
            // Nodes are returned in tree order, so the list reflects the displayed order. Each
            // node's Text values are joined into one string.
            val recent = compose.onAllNodes(hasText("caviar") or hasText("produce")).fetchSemanticsNodes()
                .map { it.config[SemanticsProperties.Text].joinToString() }
            assertEquals(listOf("caviar", "produce"), recent)
        }
    }

    /**
     * Replacing the field's text and sending the IME action submits the query. Waiting on shown
     * confirms that the results or the empty message arrived.
     */
    private fun search(text: String, shown: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNode(hasSetTextAction()).performImeAction()
        waitFor(shown)
    }

    /** From the home page's deals banner to the deals, which ask for the shopper's age first. */
    private fun openDeals() {
        waitFor("Deals for you")
        // The banner's text may match more than one node, so the first match is pressed.
        compose.onAllNodesWithText("Deals for you", substring = true).onFirst().performClick()
        waitFor("Are you 21 or older?")
    }

    @Test
    fun aShopperOfAgeSeesTheRestrictedDealsAndADealOpensWithItsDetails() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openDeals()
            // Before the shopper answers, unrestricted deals are listed and the restricted wine
            // deal is absent.
            compose.onNodeWithText("Whole Milk").assertExists()
            compose.onNodeWithText("Cabernet Sauvignon").assertDoesNotExist()

            compose.onNodeWithText("Yes, I am 21+").performClick()
            scrollTo("Cabernet Sauvignon")

            scrollTo("Whole Milk")
            compose.onNodeWithText("Whole Milk", substring = true).performClick()
            // The deal's detail states the saving as the difference of its two prices: 3.49 minus
            // 2.99 is 0.50.
            waitFor("Save $0.50: $2.99 (was $3.49)")
            compose.onNodeWithText("View product").performClick()
            waitFor("Valley Farms")
        }
    }

    @Test
    fun theAgeVerificationHelpStartsAtTheDealsScreenAndEndsOnItsLastScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openDeals()
            compose.onNodeWithText("How age verification works").performClick()
            // The help opens on page 2 of 3, the deals page, rather than on the first. Skip jumps
            // to the last page, and Done returns to the age question.
            waitFor("2 of 3")
            compose.onNodeWithText("Deals for 21+").assertExists()
            compose.onNodeWithText("Skip").performClick()
            waitFor("3 of 3")
            compose.onNodeWithText("Done").performClick()
            waitFor("Are you 21 or older?")
        }
    }

    @Test
    fun aShopperWhoDeclinesTheAgeCheckIsToldTheRestrictedDealsAreHidden() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openDeals()
            compose.onNodeWithText("No").performClick()
            // Declining replaces the question with a notice, and the restricted deal stays absent.
            waitFor("Deals for shoppers 21 or older are hidden.")
            compose.onNodeWithText("Are you 21 or older?", substring = true).assertDoesNotExist()
            compose.onNodeWithText("Cabernet Sauvignon").assertDoesNotExist()
        }
    }

    /**
     * Builds an explicit MainActivity intent that carries the link as its data.
     */
    private fun openLink(link: String) =
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse(link)))

    @Test
    fun aBrandPageLinkOpensThePageWithItsProductLists() {
        openLink("foodmaxx://blp/valley-farms").use {
            waitFor("Greek Yogurt")
            compose.onNodeWithText("Valley Farms").assertExists()
            compose.onNodeWithText("Fresh from the valley").assertExists()
            compose.onNodeWithText("$2.99").assertExists()
        }
    }

    @Test
    fun aLinkToABrandPageTheApiDoesNotHaveSaysItCouldNotBeLoaded() {
        openLink("foodmaxx://blp/no-such-brand").use {
            // A brand slug the API does not know ends on the page's load error, not on an empty
            // page.
            waitFor("This page could not be loaded.")
        }
    }

    @Test
    fun aStoresWeeklyAdPressOpensItsFlyerAndItsPages() {
        // A store link from a signed-out start.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE).edit().clear().commit()
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse("foodmaxx://stores/101"))
        ActivityScenario.launch<MainActivity>(link).use {
            waitFor("Weekly ad")
            // The store page's button is matched with its click action. Its lower-case "Weekly ad"
            // differs from the flyer's "Weekly Ad", because text matching is case-sensitive.
            compose.onNode(hasClickAction() and hasText("Weekly ad")).performClick()
            waitFor("Weekly Ad")
            compose.onNodeWithText("Weekly Ad", substring = true).performClick()
            waitFor("Page 2")
            compose.onNodeWithText("Whole Milk").assertExists()

            // The flyer opens on its first page, which lists Whole Milk. Pressing Page 2 replaces
            // it with the second page's items.
            compose.onNodeWithText("Page 2").performClick()
            waitFor("Greek Yogurt")
            compose.onNodeWithText("Whole Milk").assertDoesNotExist()
        }
    }

    @Test
    fun aHomePageThatCannotBeLoadedSaysSo() {
        // The server is closed before the launch, so the home request fails and the error text
        // appears.
        server.close()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("The home page could not be loaded.")
        }
    }
}
