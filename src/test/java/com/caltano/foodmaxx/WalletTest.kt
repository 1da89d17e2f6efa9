package com.caltano.foodmaxx

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.data.loyalty.CashbackEntryDto
import com.caltano.platform.data.loyalty.ChallengeDto
import com.caltano.platform.data.loyalty.CouponCategoryDto
import com.caltano.platform.data.loyalty.CouponDto
import com.caltano.platform.data.loyalty.PointsTransactionDto
import com.caltano.platform.data.loyalty.RebateDto
import com.caltano.platform.data.loyalty.RewardDto
import com.caltano.platform.data.loyalty.WalletDto
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.storeapi.LoyaltyApi
import com.caltano.storeapi.StoreApiStubServer
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.framework.outcome.Outcome
import org.robolectric.RobolectricTestRunner

/** The Rewards tab: the wallet with the shopper's card and the coupons of the loyalty API stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * Empty compose rule: each test launches MainActivity itself, directly or through signedIn.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer
    /**
     * Thirty days ahead of the run date, so the coupons, rebates and challenges that use it are
     * always unexpired. The "old" coupon's date of yesterday keeps it always expired.
     */
    private val nextMonth = LocalDate.now().plusDays(30).toString()

    @Before
    fun setUp() {
        // clipLimit = 1 lets a shopper hold one clipped coupon, which the limit test reaches with
        // its second clip. Reward costs of 100, 500 and 800 points and rebate amounts of 150 and
        // 100 are the numbers the tests' expected texts derive from.
        val loyalty = LoyaltyApi(
            listOf(
                CouponDto("apples", "\$1.00 off", "Any bag of apples", "Orchard", nextMonth, listOf(CouponCategoryDto("produce", "Produce"))),
                CouponDto("yogurt", "\$0.75 off", "Greek yogurt", "Valley", nextMonth, listOf(CouponCategoryDto("dairy", "Dairy"))),
                CouponDto("cheese", "\$2.00 off", "Cheddar block", "Valley", nextMonth, listOf(CouponCategoryDto("dairy", "Dairy"))),
                CouponDto("old", "\$5.00 off", "Expired deal", "Gone", LocalDate.now().minusDays(1).toString()),
            ),
            clipLimit = 1,
            rewards = listOf(
                RewardDto("coffee", "Free coffee", "Any size", 100),
                RewardDto("fiveoff", "\$5 off your order", "On \$25 or more", 500),
                RewardDto("chicken", "Free rotisserie chicken", "One whole chicken", 800),
            ),
            cashOutMethods = LoyaltyApi.sampleCashOutMethods(),
            rebates = listOf(
                RebateDto("cereal", "Any 2 boxes of cereal", "Morning Oats", 150, nextMonth),
                RebateDto("juice", "Orange juice", "Sunny Grove", 100, nextMonth),
            ),
            challenges = listOf(
                ChallengeDto("produce", "Fresh start", "Produce on 3 trips", 3, 200, nextMonth),
                ChallengeDto("dairy", "Dairy week", "5 dairy items", 5, 150, nextMonth),
            ),
        )
        // The first shopper has 120 points, has already redeemed the cheese coupon, has used the
        // chicken reward, and has cashback entries of 750 and 500, shown as $12.50. Challenge
        // progress is 3 of 3 for produce and 1 of 5 for dairy, and the juice rebate is redeemed.
        loyalty.enroll(
            "shopper-1", WalletDto("480012345678", "Dana", 120), redeemed = setOf("cheese"),
            transactions = listOf(PointsTransactionDto("p1", "2026-12-01", "Purchase", 120, "PURCHASE", "FoodMaxx Natomas")),
            usedRewards = mapOf("chicken" to "2026-11-20"),
            cashback = listOf(CashbackEntryDto("cb1", "2026-12-02", "Rebate: apples", 750), CashbackEntryDto("cb2", "2026-12-05", "Rebate: yogurt", 500)),
            challengeProgress = mapOf("produce" to 3, "dairy" to 1),
            redeemedRebates = setOf("juice"),
        )
        // The second shopper has only 500 in cashback, shown as $5.00, and an activated cereal
        // rebate, which the claim test files against.
        loyalty.enroll(
            "shopper-2", WalletDto("480099999999", "Sam"), cashback = listOf(CashbackEntryDto("cb1", "2026-12-02", "Rebate: apples", 500)),
            activatedRebates = setOf("cereal"),
        )
        // Started with this loyalty data before any launch, and closed by closeApp after each
        // test.
        server = StoreApiStubServer(StoreApiStubServer.sampleStores(), loyalty = loyalty).startForApp()
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    private fun session(key: String, value: Any) {
        // The value must be a String or a Boolean; any other type fails the cast. commit writes
        // synchronously, so the preference is in place before the activity launches.
        val settings = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE).edit()
        (if (value is String) settings.putString(key, value) else settings.putBoolean(key, value as Boolean)).commit()
    }

    private fun openRewards() {
        // Waits up to ten seconds for the Rewards tab label, then opens the tab.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Rewards")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Rewards").performClick()
    }

    /**
     * Matches the whole text, not a substring, so "Clip" does not also match "Clipped".
     */
    private fun waitFor(text: String) = compose.waitForText(text, substring = false)

    @Test
    fun aSignedInShopperSeesTheirCardAndTheCouponsAndOpensTheBarcode() {
        storeSession()
        ActivityScenario.launch(MainActivity::class.java).use {
            openRewards()
            // The greeting uses the enrolled shopper's name, and the card number and 120 points
            // come from the same enrollment.
            waitFor("Hi, Dana!")
            compose.onNodeWithText("480012345678").assertExists()
            compose.onNodeWithText("120 points").assertExists()
            waitFor("Any bag of apples")
            compose.onNodeWithText("Greek yogurt").assertExists()
            // The coupon dated yesterday must not be listed.
            assertTrue(compose.onAllNodes(hasText("Expired deal")).fetchSemanticsNodes().isEmpty())

            compose.onNodeWithText("Show my card").performClick()

            compose.onNodeWithText("Scan at checkout").assertIsDisplayed()
            // The card's barcode and the sheet's, each described by the card number.
            assertEquals(2, compose.onAllNodes(hasContentDescription("480012345678")).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun aShopperWithoutAnAccountSeesTheSignUpBannerAndTheCoupons() {
        // A true ANONYMOUS flag in the session preferences makes the wallet show the sign-up
        // banner instead of a card.
        session(DefaultSessionInteractor.ANONYMOUS, true)
        ActivityScenario.launch(MainActivity::class.java).use {
            openRewards()
            waitFor("Sign up to clip coupons and earn rewards")
            compose.onNodeWithText("Sign up").assertExists()
            waitFor("Any bag of apples")
            assertTrue(compose.onAllNodes(hasText("Show my card")).fetchSemanticsNodes().isEmpty())

            press("Sign up")
            // Signing up leads to the code-sending screen.
            waitFor("Send code")
        }
    }

    /**
     * Every test built on this starts with the wallet loaded for the given shopper, and the
     * activity is closed when the block returns.
     */
    private fun signedIn(shopperId: String = "shopper-1", block: () -> Unit) {
        storeSession(shopperId)
        ActivityScenario.launch(MainActivity::class.java).use {
            openRewards()
            waitFor("Any bag of apples")
            block()
        }
    }

    private fun press(text: String) {
        waitFor(text)
        // Pressed through its click action: the wallet scrolls, and the node may be off the screen.
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // Waits for the click's effects before the next step looks at the screen.
        compose.waitForIdle()
    }

    @Test
    fun aShopperClipsACouponInItsDetailsAndFindsItAmongTheClippedOnes() = signedIn {
        press("Any bag of apples")
        waitFor("Categories: Produce")
        press("Clip")
        waitFor("Clipped")
        // Once clipped, the exact "Clip" button is gone from the details.
        assertTrue(compose.onAllNodes(hasText("Clip")).fetchSemanticsNodes().isEmpty())

        press("←")
        press("Clipped coupons")

        waitFor("Any bag of apples")
        // The clipped list holds only the clipped apples coupon, so the unclipped yogurt coupon is
        // absent.
        assertTrue(compose.onAllNodes(hasText("Greek yogurt")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aClipPastTheShoppersLimitShowsTheRefusalAndLeavesTheCouponUnclipped() = signedIn {
        press("Any bag of apples")
        press("Clip")
        waitFor("Clipped")
        press("←")
        press("Greek yogurt")
        press("Clip")

        // The apples coupon already uses the limit of 1, so the second clip is refused with that
        // limit in the message and the yogurt coupon keeps its Clip button.
        waitFor("You can clip up to 1 coupons at a time")
        compose.onNodeWithText("Couldn't clip this coupon").assertExists()
        compose.onNodeWithText("Clip").assertExists()
    }

    @Test
    fun theCategoryFilterNarrowsAllCouponsAndTheRedeemedListHoldsTheUsedOnes() = signedIn {
        // The wallet's carousel leaves out the redeemed coupon.
        assertTrue(compose.onAllNodes(hasText("Cheddar block")).fetchSemanticsNodes().isEmpty())
        press("View all")
        // Only yogurt and cheese carry the dairy category, so the apples coupon drops out.
        press("Dairy")
        waitFor("Greek yogurt")
        assertTrue(compose.onAllNodes(hasText("Any bag of apples")).fetchSemanticsNodes().isEmpty())

        press("←")
        press("Redeemed coupons")

        waitFor("Cheddar block")
        // Cheese, redeemed at enrollment, appears here marked Redeemed, while the unredeemed
        // yogurt does not.
        compose.onAllNodes(hasText("Redeemed"))[0].assertExists()
        assertTrue(compose.onAllNodes(hasText("Greek yogurt")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aShopperAddsARewardForItsPointsAndFindsItInTheRewardsAndPointsHistory() = signedIn {
        press("All rewards")
        waitFor("Free coffee")
        // The chicken reward was enrolled as used, so it is not offered.
        compose.onAllNodes(hasText("Free rotisserie chicken")).assertCountEquals(0)
        // The first Add belongs to the 100-point coffee reward, which then leaves the list once
        // added.
        press("Add")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Free coffee")).fetchSemanticsNodes().isEmpty() }

        press("←")
        press("Rewards history")
        waitFor("Added ${LocalDate.now()}")
        compose.onNodeWithText("Used 2026-11-20").assertExists()

        press("←")
        press("Points history")
        // 120 points minus the 100 spent on coffee leaves 20, and the enrolled purchase shows as
        // +120.
        waitFor("Balance: 20 points")
        compose.onNodeWithText("-100 points").assertExists()
        press("Purchase")
        waitFor("FoodMaxx Natomas")
        compose.onNodeWithText("+120 points").assertExists()
    }

    @Test
    fun aRewardPastTheBalanceIsRefusedAndStaysToAdd() = signedIn {
        press("All rewards")
        waitFor("\$5 off your order")
        // Index 1 is the second Add button, for the 500-point reward. 500 minus the 120 held
        // leaves the 380 points the refusal names.
        compose.onAllNodes(hasText("Add") and hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)

        waitFor("You need 380 more points for this reward")
        compose.onNodeWithText("Couldn't add this reward").assertExists()
        compose.onNodeWithText("\$5 off your order").assertExists()
    }

    @Test
    fun aShopperCashesOutTheirCashbackByAMethodAndTheHistoryHoldsIt() = signedIn {
        press("Cashback")
        // Cashback of 750 and 500 adds to 1250, shown as $12.50, which the cash-out then empties
        // to $0.00.
        waitFor("\$12.50")
        compose.onNodeWithText("Rebate: yogurt").assertExists()
        press("Cash out")
        waitFor("Available: \$12.50")
        press("PayPal")
        // Both the heading and the button may say "Cash out", so the clickable one is pressed
        // through its action.
        compose.onAllNodes(hasText("Cash out") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)

        waitFor("You cashed out \$12.50 to PayPal.")
        press("←")
        waitFor("Cash out to PayPal")
        compose.onNodeWithText("\$0.00").assertExists()
    }

    @Test
    fun cashOutStaysOffBelowTheMinimum() = signedIn("shopper-2") {
        press("Cashback")
        waitFor("Cash out from \$10.00")
        compose.onNodeWithText("\$5.00").assertExists()
        // This shopper's $5.00 is below the $10.00 minimum shown, so the button stays disabled.
        compose.onNode(hasText("Cash out") and hasClickAction()).assertIsNotEnabled()
    }

    @Test
    fun aShopperJoinsChallengesAndOneAtItsGoalCountsAsCompleted() = signedIn {
        press("Challenges")
        waitFor("Dairy week")
        press("Dairy week")
        waitFor("Challenge")
        press("Join")
        // Joining dairy shows the enrolled progress, 1 of a goal of 5.
        waitFor("1 of 5 · Joined")

        press("←")
        waitFor("1 of 5 · Joined")
        // With dairy joined, the first remaining Join belongs to produce, whose enrolled progress
        // of 3 meets its goal of 3 and counts as completed.
        compose.onAllNodes(hasText("Join") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("3 of 3 · Completed")
    }

    @Test
    fun aboutRewardsExplainsTheProgramAndBackReturnsToTheWallet() {
        // Anonymous, so going back must return to the sign-up banner.
        session(DefaultSessionInteractor.ANONYMOUS, true)
        ActivityScenario.launch(MainActivity::class.java).use {
            openRewards()
            press("About rewards")
            waitFor("Earn points")
            compose.onNodeWithText("Spend your points on the rewards you want.").assertExists()

            press("←")
            waitFor("Sign up to clip coupons and earn rewards")
        }
    }

    @Test
    fun aRewardsDetailsAddItForItsPointsThenRedeemIt() {
        // Stores 101 as the selected store before the launch in signedIn, so the reward details
        // can name the shopper's store.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString(DefaultShopperAccountInteractor.SELECTED_STORE_ID, "101").commit()
        signedIn { addAndRedeemInTheDetailsUnderTheShoppersStore() }
    }

    /**
     * Adding stamps today's date, and redeeming replaces it with a used date of today and removes
     * the Redeem now button.
     */
    private fun addAndRedeemInTheDetailsUnderTheShoppersStore() {
        press("All rewards")
        press("Free coffee")
        waitFor("Any size")
        waitFor("My store: FoodMaxx Natomas")
        press("Add")
        waitFor("Added ${LocalDate.now()}")
        press("Redeem now")

        waitFor("Used ${LocalDate.now()}")
        assertTrue(compose.onAllNodes(hasText("Redeem now")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun anActivatedRebateListsWithTheClippedOnesAndARedeemedOneWithTheRedeemed() = signedIn {
        press("View all")
        waitFor("Greek yogurt")
        // The cereal rebate of 150 shows as $1.50 cashback; the list is scrolled to it because it
        // sits below the coupons.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("\$1.50 cashback"))
        // The juice rebate was enrolled as redeemed, so it is missing from all coupons.
        assertTrue(compose.onAllNodes(hasText("Orange juice")).fetchSemanticsNodes().isEmpty())
        press("Activate")
        waitFor("Activated")
        // Rebates have no category, so a chosen category leaves them out.
        press("Dairy")
        waitFor("Greek yogurt")
        compose.onAllNodes(hasText("Any 2 boxes of cereal")).assertCountEquals(0)

        press("←")
        press("Clipped coupons")
        // The activated rebate is listed with the clipped coupons, and the redeemed juice rebate
        // with the redeemed ones.
        waitFor("Any 2 boxes of cereal")
        press("←")
        press("Redeemed coupons")
        waitFor("Orange juice")
    }

    @Test
    fun aClaimForAnActivatedOfferIsSentOnceAndASecondIsRefused() = signedIn("shopper-2") {
        press("Cashback")
        press("File a claim")
        waitFor("Any 2 boxes of cereal")
        press("Any 2 boxes of cereal")
        // Runs with the second shopper, whose cereal rebate was enrolled as activated and so can
        // be claimed.
        compose.onAllNodes(hasText("Submit claim") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Claim sent. We'll review it and add the cashback if it's due.")

        press("←")
        press("File a claim")
        press("Any 2 boxes of cereal")
        compose.onAllNodes(hasText("Submit claim") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The second claim for the same offer is refused with this message.
        waitFor("You've already filed a claim for this offer")
    }

    @Test
    fun theCardAndNameTheShopperGaveTheirAccountComeBeforeThePrograms() {
        val account = GlobalContext.get().get<ShopperAccountInteractor>()
        loadKoinModules(
            module {
                single<ShopperAccountInteractor> {
                    // The delegate forwards every member to the interactor Koin held before; only
                    // getShopperAccount is overridden. The module is loaded before signedIn
                    // launches, so the wallet gets this account.
                    object : ShopperAccountInteractor by account {
                        override suspend fun getShopperAccount(): Outcome<ShopperAccount> =
                            Outcome.Success(ShopperAccount("shopper-1", null, givenName = "Ada", loyaltyId = "4000123456789"))
                    }
                }
            },
        )
        signedIn {
            waitFor("Hi, Ada!")
            compose.onNodeWithText("4000123456789").assertExists()
            compose.onNodeWithText("120 points").assertExists()
        }
    }
}
