/*
 * Drives the debug menu end to end through MainActivity with Compose test actions. It runs against
 * a StoreApiStubServer seeded with one loyalty member whose shopper id matches the stored session,
 * so the app starts signed in. Every test first walks to the menu with openDebugMenu. It then
 * changes a value there and checks the effect on screen, in the Koin-bound
 * AppConfigurationProvider or DefaultSessionInteractor, or in a configuration rebuilt after the
 * activity closes. setUp creates server, and tearDown closes it through closeApp together with
 * Koin and Firebase.
 */
package com.caltano.foodmaxx

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.data.loyalty.WalletDto
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.TenantConfigurationBuilder
import com.caltano.storeapi.LoyaltyApi
import com.caltano.storeapi.StoreApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug menu, opened from account settings: its tabs, and values that change the configuration the app reads. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer

    @Before
    fun setUp() {
        val loyalty = LoyaltyApi(emptyList(), clipLimit = 1)
        // The wallet is enrolled under shopper-1, the id storeSession writes by default, so the
        // Rewards tab finds it for the signed-in shopper.
        loyalty.enroll("shopper-1", WalletDto("480012345678", "Dana", 120))
        server = StoreApiStubServer(emptyList(), loyalty = loyalty).startForApp()
        storeSession()
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    /**
     * With substring off, a short label such as "DEV" only matches a node whose whole text is that
     * label.
     */
    private fun waitFor(text: String) =
        compose.waitForText(text, substring = false)

    /**
     * Opens the menu from the account tab by tapping the version row. The check after six taps,
     * that "App configs" is absent, proves that fewer taps do not open it, so exactly the seventh
     * tap opens it.
     */
    private fun openDebugMenu() {
        waitFor("Account")
        compose.onNodeWithText("Account").performClick()
        waitFor("Version 5.6.0")
        // Below the account sections: scrolled to, as a user would.
        repeat(6) { compose.onNodeWithText("Version 5.6.0").performScrollTo().performClick() }
        compose.onNodeWithText("App configs").assertDoesNotExist()
        compose.onNodeWithText("Version 5.6.0").performScrollTo().performClick()
        waitFor("App configs")
    }

    @Test
    fun sevenTapsOnTheVersionOpenTheDebugMenuWhoseToggleTheWalletThenReads() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openDebugMenu()
            compose.onNodeWithText("Internal configs").assertExists()
            compose.onNodeWithText("Tools").assertExists()
            compose.onNodeWithText("Feature flags").assertDoesNotExist()

            // The switch row is found by its configuration key. It starts on, and one click turns
            // it off before the Rewards tab is opened.
            val showBarcode = compose.onNodeWithText("loyalty.wallet.card.showBarcode")
            showBarcode.assertIsOn()
            showBarcode.performClick()
            showBarcode.assertIsOff()

            compose.onNodeWithText("Rewards").performClick()
            waitFor("Hi, Dana!")
            compose.onNodeWithText("480012345678").assertExists()
            // With the switch off, the card number still shows as text, but no node carries it as
            // a content description.
            assertEquals(0, compose.onAllNodes(hasContentDescription("480012345678")).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun anEnvironmentChosenInItsSheetIsTheOneTheNextStartUses() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openDebugMenu()
            compose.onNodeWithText("Internal configs").performClick()
            compose.onNodeWithText("environmentSwitcher.selectedType").performClick()
            waitFor("DEV")
            // The sheet opens partly expanded in the test's small window: its row is pressed by its action.
            compose.onNodeWithText("DEV").performSemanticsAction(SemanticsActions.OnClick)
            // waitForIdle lets the sheet close and the row recompose before DEV is checked as the
            // shown value.
            compose.waitForIdle()
            compose.onNodeWithText("DEV").assertExists()
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The tenant configuration is rebuilt after the activity has closed, from a new
        // AndroidEnvironmentSwitcher on the same application, so DEV can only come from what the
        // sheet stored.
        val tenant = TenantConfigurationBuilder().apply { AndroidPlatformConfigurator(AndroidEnvironmentSwitcher(app)).configureTenant(this) }
        assertEquals(ServiceEnvironment.DEV, tenant.serviceEnvironment)
    }

    @Test
    fun theLinkAndListSheetsChangeTheAccountSettingsConfiguration() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openDebugMenu()
            // The key lies below the first screenful of the list, so the scrollable node is
            // scrolled until a node with that text is composed.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("accountSettings.customerServiceUrl"))
            compose.onNodeWithText("accountSettings.customerServiceUrl").performClick()
            waitFor("Save link")
            // onNode requires exactly one match, so the link sheet's single editable field is
            // found by its text action alone.
            compose.onNode(hasSetTextAction()).performTextReplacement("https://support.example/help")
            compose.onNodeWithText("Save link").performSemanticsAction(SemanticsActions.OnClick)
            waitFor("https://support.example/help")
            // The provider is read from Koin while the activity is still open, which shows that
            // the saved link reaches the live configuration.
            val provider = GlobalContext.get().get<AppConfigurationProvider>()
            assertEquals("https://support.example/help", provider.accountSettingsConfiguration.customerServiceUrl?.url)

            compose.onNode(hasScrollAction()).performScrollToNode(hasText("accountSettings.accountSectionsOrder"))
            compose.onNodeWithText("accountSettings.accountSectionsOrder").performClick()
            waitFor("Preferences")
            // The sheet opens partly expanded in the test's small window: its row is pressed by its action.
            compose.onNodeWithText("Preferences").performSemanticsAction(SemanticsActions.OnClick)
            // Pressing Preferences takes it out of the order, so the summary lists only the
            // remaining three sections.
            waitFor("Profile, Support, Legal")
            // Two backs close the sheet and then the menu, returning to the account screen. There
            // Notification settings no longer appears, while Account details still does.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor("Version 5.6.0")
            compose.onNodeWithText("Notification settings").assertDoesNotExist()
            compose.onNodeWithText("Account details").assertExists()
        }
    }

    @Test
    fun theLinkToolBuildsAStoreLocatorLinkThatTheAppOpens() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openDebugMenu()
            compose.onNodeWithText("Tools").performClick()
            compose.onNodeWithText("Link tool").performClick()
            waitFor("Deep Link")
            compose.onNode(hasSetTextAction() and hasText("App ShortName")).performTextReplacement("foodmaxx")
            compose.onNodeWithText("Screen").performClick()
            waitFor("FindStore")
            compose.onNodeWithText("FindStore").performClick()
            compose.onNodeWithText("Generate Link").performClick()
            waitFor("foodmaxx://findstore")
            compose.onNodeWithText("Open Link").performClick()
        }
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric's shadow application records started activities instead of running them, and
        // nextStartedActivity returns the one Open Link sent.
        val opened = shadowOf(app as Application).nextStartedActivity
        assertEquals("foodmaxx://findstore", opened.dataString)
        // The app's own activity takes the link, and opens the store locator's search with it.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        // setClass aims the same intent, link data included, at MainActivity so the scenario can
        // launch it. The search field and the Map control show that the store locator came up.
        ActivityScenario.launch<MainActivity>(opened.setClass(app, MainActivity::class.java)).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Map").assertExists()
        }
    }

    @Test
    fun theComponentLibraryListsTheComponentsAndOpensTheirSamples() {
        // What each sample shows of its fixtures; every component of the home is here.
        val samples = mapOf(
            Component.SwiftlyAlert to "ContentNotInteractiveDefaultDeprecated",
            Component.SwiftlyBottomSheet to "Show bottom sheet",
            Component.SwiftlyChallengeCard to "NonActivated",
            Component.SwiftlyCountBadge to "8",
            Component.SwiftlyDirectionsButton to "Directions · 88.8 mi",
            Component.SwiftlyEditableList to "3333333",
            Component.SwiftlyFeaturedCard to "A detailed description of something that would be featured on the card.",
            Component.SwiftlyFittedImage to "Remote Tall",
            Component.SwiftlyHeadline to "WithFilterChip LeadingIcon SubHeadline",
            Component.SwiftlyLocationRow to "10,000.09 mi",
            Component.SwiftlyMelroZo to "1,250 points",
            Component.SwiftlyMemberCard to "555-555-5555",
            Component.SwiftlyPageIndicator to "4/20",
            Component.SwiftlyPribeRen to "Regular Price",
            Component.SwiftlyProp65 to "65 Warning",
            Component.SwiftlyRow to "Simple Headline",
            Component.SwiftlySelection to "RowSingleDeselectedNoBackground",
            Component.SwiftlyStepper to "Shadow Secondary",
            Component.SwiftlyStoreHours to "Special Hours",
            Component.SwiftlyText to "TitleLargeSemibold",
            Component.SwiftlyTextInput to "ScanError",
            Component.SwiftlyTile to "Simple Tile Loaded",
            Component.SwiftlyToggle to "Loaded Unchecked",
            Component.SwiftlyTotalAction to "Est. Total",
            Component.SwiftlyVCouponCard to "Try Again",
            Component.SwiftlyVisibilityTracker to "Fifty Percent : out of view",
        )
        // The map's keys must equal every Component entry, so adding a component fails this test
        // until its sample text is added here.
        assertEquals(Component.entries.toSet(), samples.keys)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openDebugMenu()
            compose.onNodeWithText("Tools").performClick()
            compose.onNodeWithText("Component library").performClick()
            // Waiting on the first entry's title confirms the list is shown before the loop starts
            // scrolling.
            waitFor(Component.entries.first().title)
            for ((component, shown) in samples) {
                compose.onNode(hasScrollAction()).performScrollToNode(hasText(component.title))
                compose.onNodeWithText(component.title).performClick()
                waitFor(shown)
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                // Waiting until the sample's text is gone confirms the sample was left. Otherwise
                // a node left over from it could satisfy a later wait or block the next scroll.
                compose.waitUntil(10_000) { compose.onAllNodes(hasText(shown)).fetchSemanticsNodes().isEmpty() }
            }
        }
    }

    @Test
    fun theToolsCopyTheShopperIdAndASavedTokenIsTheOneTheCallsCarryUntilCleared() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openDebugMenu()
            compose.onNodeWithText("Tools").performClick()
            // The tools tab shows the session's shopper id, shopper-1 from storeSession, and Copy
            // puts exactly that string on the clipboard.
            waitFor("Shopper ID: shopper-1")
            compose.onNodeWithText("Copy").performClick()
            val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
            assertEquals("shopper-1", clipboard.primaryClip?.getItemAt(0)?.text.toString())

            compose.onNodeWithText("Token override").performClick()
            // A dash means no override is set. The saved token then becomes what getToken returns.
            waitFor("Token in use: -")
            compose.onNode(hasSetTextAction()).performTextReplacement("debug-token")
            compose.onNodeWithText("Save token").performClick()
            waitFor("Token in use: debug-token")
            val session = GlobalContext.get().get<DefaultSessionInteractor>()
            assertEquals("debug-token", session.getToken())

            compose.onNodeWithText("Use the shopper's token").performClick()
            waitFor("Token in use: -")
            // Back on the shopper's own token, getToken returns null. The session seeded by
            // storeSession holds only a shopper id.
            assertEquals(null, session.getToken())
        }
    }
}
