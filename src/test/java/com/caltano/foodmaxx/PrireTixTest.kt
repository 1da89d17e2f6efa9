package com.caltano.foodmaxx

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.mutableConfigs
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.storeapi.StoreApiGeocoder
import com.caltano.storeapi.StoreApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Ways to shop, from the store link once the tenant turns the selector on. */
@RunWith(RobolectricTestRunner::class)
class PrireTixTest {
    @get:org.junit.Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer

    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
        storeSession()
        // Casting to AppConfigurationProviderImpl gives access to mutableConfigs.
        val configuration = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        // The flag is looked up by its key, and first throws if no config carries that key.
        configuration.mutableConfigs().first { it.key == "prireTix.prireTixEnabled" }.update(true)
        // loadKoinModules adds this binding to the running Koin context, so the SwiftlyGeocoder is
        // built from the same sample stores the server offers.
        loadKoinModules(module { single<SwiftlyGeocoder> { StoreApiGeocoder(StoreApiStubServer.sampleStores()) } })
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    /**
     * No timeout is passed here, unlike the five seconds used in InboxTest.
     */
    private fun waitFor(text: String) = compose.waitForText(text)

    private fun openWaysToShop() = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse("foodmaxx://findstore")),
    )

    @Test
    fun theStoreLinkOpensWaysToShopWhichSwitchesToDeliveryToASavedAddress() {
        openWaysToShop().use {
            // The screen starts in store, and every test waits for that text before changing
            // anything.
            waitFor("You're shopping in store.")
            compose.onNodeWithText("Delivery").performClick()
            // The Work label is looked for in the unmerged tree, where it is its own node even if
            // its row merges its children's text. The wait here is up to ten seconds.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Work"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Work", useUnmergedTree = true).performClick()

            waitFor("Delivery to 500 Capitol Mall, Sacramento, CA 95814")
            // Joining the method and addressId into one string makes a single assertion. a2 is
            // what the server stores after the Work address is chosen.
            assertEquals("DELIVERY a2", server.shopperAddresses.wayToShopOf("shopper-1").let { "${it.method} ${it.addressId}" })
        }
    }

    @Test
    fun pickUpAtAStoreFoundBySearch() {
        openWaysToShop().use {
            waitFor("You're shopping in store.")
            compose.onNodeWithText("Pick up").performClick()
            waitFor("City or ZIP code")
            // onNode fails if more than one editable field matches. performTextReplacement
            // replaces the field's whole contents.
            compose.onNode(hasSetTextAction()).performTextReplacement("Sacramento")
            compose.onNodeWithText("Search").performClick()
            waitFor("FoodMaxx Natomas")
            compose.onNodeWithText("FoodMaxx Natomas").performClick()
            waitFor("Pick up here")
            compose.onNodeWithText("Pick up here").performClick()

            waitFor("Pick up at store 101")
            // The stored method is PICKUP with storeId 101, the same number the confirmation text
            // shows.
            assertEquals("PICKUP 101", server.shopperAddresses.wayToShopOf("shopper-1").let { "${it.method} ${it.storeId}" })
        }
    }

    /** Delivery, then a new address: its form. */
    private fun openNewAddressForm() {
        // Waiting for the ZIP code label means the address form is showing before a test fills it
        // in.
        waitFor("You're shopping in store.")
        compose.onNodeWithText("Delivery").performClick()
        waitFor("New address")
        compose.onNodeWithText("New address").performClick()
        waitFor("ZIP code")
    }

    @Test
    fun deliveryToATypedAddress() {
        openWaysToShop().use {
            openNewAddressForm()
            // Each field is found by its label text together with hasSetTextAction, so the four
            // values go into four different fields.
            listOf("Street" to "77 J St", "City" to "Sacramento", "State" to "CA", "ZIP code" to "95816").forEach { (field, value) ->
                compose.onNode(hasSetTextAction() and hasText(field)).performTextReplacement(value)
            }
            compose.onNodeWithText("Deliver here").performClick()

            waitFor("Delivery to 77 J St, Sacramento, CA 95816")
            // a3 is the addressId stored for the newly typed address, next to the a2 chosen in the
            // saved-address test.
            assertEquals("DELIVERY a3", server.shopperAddresses.wayToShopOf("shopper-1").let { "${it.method} ${it.addressId}" })
        }
    }

    @Test
    fun aTypedAddressWithoutItsZipCodeIsNotSavedAndTheWayToShopStays() {
        openWaysToShop().use {
            openNewAddressForm()
            // Only Street is filled in; City, State and ZIP code stay empty.
            compose.onNode(hasSetTextAction() and hasText("Street")).performTextReplacement("77 J St")
            compose.onNodeWithText("Deliver here").performClick()

            waitFor("The address could not be saved.")
            // The method stays INSTORE, the starting value, so the refused save changed nothing on
            // the server.
            assertEquals("INSTORE", server.shopperAddresses.wayToShopOf("shopper-1").method)
        }
    }
}
