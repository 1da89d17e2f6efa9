/*
 * Store locator tests under Robolectric. Each starts the stub store server and a session before
 * launch and binds a geocoder that knows two place names. The tests then drive the
 * search-for-store screen opened by a find-store link. One searches a near place, a far one and
 * the near one again, opens a store and sets it as the home store, which is checked through the
 * home-store interactor. The other sends the store locator router's external events directly and
 * checks the screen each opens.
 */
package com.caltano.foodmaxx

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.di.navigationRouterQualifier
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.storelocator.presentation.searchforstore.SearchForStoreExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.storeapi.StoreApiStubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Runs on Robolectric, so each test launches MainActivity in the JVM and the compose rule acts on
 * it.
 */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer

    /** The device's geocoder, which Robolectric lacks: two places by name. */
    private val places = mapOf("Sacramento" to SwiftlyLatLong(38.58, -121.49), "Anchorage" to SwiftlyLatLong(61.2, -149.9))

    /**
     * The server and session are set up, and the geocoder bound, before any test launches the
     * activity, so the first screen already uses them.
     */
    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
        storeSession()
        loadKoinModules(
            module {
                single<SwiftlyGeocoder> {
                    object : SwiftlyGeocoder {
                        /**
                         * getValue throws for any text other than the two names in places, so a
                         * search for another place fails the geocoding call.
                         */
                        override suspend fun fromText(text: String) = places.getValue(text)
                    }
                }
            },
        )
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    /** Searches, then waits for the store API's answer, which arrives off the main thread. */
    private fun search(text: String, shown: String) {
        // The field is found by its set-text action, which assumes the screen has exactly one text
        // field.
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(shown)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFindStoreLinkSearchesListsOpensAStoreAndSetsIt() {
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setData(Uri.parse("foodmaxx://findstore"))
        ActivityScenario.launch<MainActivity>(link).use {
            // Waits for the search field so the screen is composed before "List" is pressed.
            compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("List").performClick()

            search("Sacramento", shown = "FoodMaxx Natomas")
            // The hours text appears once per store, so only the first match is checked for
            // visibility.
            compose.onAllNodes(hasText("6:00 AM", substring = true))[0].assertIsDisplayed()
            // The lazy column composes only visible rows, so the list is scrolled to the store
            // before the assertion looks for it.
            compose.onNodeWithTag("StoreListLazyColumn").performScrollToNode(hasText("FoodMaxx Elk Grove"))
            compose.onNodeWithText("FoodMaxx Elk Grove").assertIsDisplayed()

            // Anchorage is far from every sample store, so the list turns into the no-results
            // message; the earlier results must be gone too.
            search("Anchorage", shown = "No stores found. Try another search.")
            compose.onNodeWithText("FoodMaxx Natomas").assertDoesNotExist()

            // Searching the near place again checks that results come back after an empty search.
            search("Sacramento", shown = "FoodMaxx Natomas")

            compose.onNodeWithText("FoodMaxx Natomas").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Set as my store")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Set as my store").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("My store")).fetchSemanticsNodes().isNotEmpty() }
            // Reads the stored home store through Koin's interactor; runBlocking is needed because
            // the call suspends. "101" is the id expected for the store that was set.
            val home = runBlocking { GlobalContext.get().get<UserHomeStoreInteractor>().getUserHomeStore() }
            assertEquals("101", home?.id)
        }
    }

    @Test
    fun theRoutersSignInBranchesOpenTheLoyaltyIdTheCodeEntryAndTheAccountToComplete() {
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setData(Uri.parse("foodmaxx://findstore"))
        ActivityScenario.launch<MainActivity>(link).use {
            compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // The store locator's router, as its navigation context config gets it from Koin.
            val router = GlobalContext.get().get<BaseNavigationRouter>(navigationRouterQualifier)
            // Events are sent on the UI thread, where the router is driven, and each must bring up
            // its screen's text within five seconds.
            fun send(event: ExternalEvent, shown: String) {
                compose.runOnUiThread { router.handleExternalEvent(event) }
                compose.waitUntil(5_000) { compose.onAllNodes(hasText(shown)).fetchSemanticsNodes().isNotEmpty() }
            }
            // Each event is handled on top of the current screen, so the three run in order on one
            // launch.
            send(StoreDetailsExternalEvent.DidValidateButLoyaltyIdRequired, "Link your rewards card")
            send(SearchForStoreExternalEvent.DidValidateButSmsCodeExpired, "Enter your code")
            send(SearchForStoreExternalEvent.DidSelectedStoreInAppCardLoginFlow, "Tell us about you")
        }
    }
}
