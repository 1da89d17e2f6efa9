package com.caltano.foodmaxx

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.mutableConfigs
import com.caltano.storeapi.StoreApiStubServer
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE)
            .edit().putString(DefaultSessionInteractor.SHOPPER_ID, "shopper-1").commit()
        val configuration = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        configuration.mutableConfigs().first { it.key == "prireTix.prireTixEnabled" }.update(true)
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theStoreLinkOpensWaysToShopWhichSwitchesToDeliveryToASavedAddress() {
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse("foodmaxx://findstore"))
        ActivityScenario.launch<MainActivity>(link).use {
            waitFor("You're shopping in store.")
            compose.onNodeWithText("Delivery").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Work"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Work", useUnmergedTree = true).performClick()

            waitFor("Delivery to 500 Capitol Mall, Sacramento, CA 95814")
            assertEquals("DELIVERY a2", server.shopperAddresses.wayToShopOf("shopper-1").let { "${it.method} ${it.addressId}" })
        }
    }
}
