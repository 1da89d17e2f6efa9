package com.caltano.foodmaxx

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.data.loyalty.CouponDto
import com.caltano.platform.data.loyalty.WalletDto
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.storeapi.LoyaltyApi
import com.caltano.storeapi.StoreApiStubServer
import com.google.firebase.FirebaseApp
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The Rewards tab: the wallet with the shopper's card and the coupons of the loyalty API stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer
    private val nextMonth = LocalDate.now().plusDays(30).toString()

    @Before
    fun setUp() {
        val loyalty = LoyaltyApi(
            listOf(
                CouponDto("apples", "\$1.00 off", "Any bag of apples", "Orchard", nextMonth),
                CouponDto("yogurt", "\$0.75 off", "Greek yogurt", "Valley", nextMonth),
                CouponDto("old", "\$5.00 off", "Expired deal", "Gone", LocalDate.now().minusDays(1).toString()),
            ),
            clipLimit = 1,
        )
        loyalty.enroll("shopper-1", WalletDto("480012345678", "Dana", 120))
        server = StoreApiStubServer(emptyList(), loyalty = loyalty).start()
        System.setProperty("swiftly.api.baseUrl", server.baseUrl)
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun session(key: String, value: Any) {
        val settings = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE).edit()
        (if (value is String) settings.putString(key, value) else settings.putBoolean(key, value as Boolean)).commit()
    }

    private fun openRewards() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Rewards")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Rewards").performClick()
    }

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSignedInShopperSeesTheirCardAndTheCouponsAndOpensTheBarcode() {
        session(DefaultSessionInteractor.SHOPPER_ID, "shopper-1")
        ActivityScenario.launch(MainActivity::class.java).use {
            openRewards()
            waitFor("Hi, Dana!")
            compose.onNodeWithText("480012345678").assertExists()
            compose.onNodeWithText("120 points").assertExists()
            waitFor("Any bag of apples")
            compose.onNodeWithText("Greek yogurt").assertExists()
            assertTrue(compose.onAllNodes(hasText("Expired deal")).fetchSemanticsNodes().isEmpty())

            compose.onNodeWithText("Show my card").performClick()

            compose.onNodeWithText("Scan at checkout").assertIsDisplayed()
            // The card's barcode and the sheet's, each described by the card number.
            assertEquals(2, compose.onAllNodes(hasContentDescription("480012345678")).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun aShopperWithoutAnAccountSeesTheSignUpBannerAndTheCoupons() {
        session(DefaultSessionInteractor.ANONYMOUS, true)
        ActivityScenario.launch(MainActivity::class.java).use {
            openRewards()
            waitFor("Sign up to clip coupons and earn rewards")
            compose.onNodeWithText("Sign up").assertExists()
            waitFor("Any bag of apples")
            assertTrue(compose.onAllNodes(hasText("Show my card")).fetchSemanticsNodes().isEmpty())
        }
    }
}
