/*
 * Drives MainActivity through link intents under Robolectric and checks which page the web view is
 * asked to load and with which headers. setUp starts a StoreApiStubServer and stores a session,
 * and tearDown hands the server to closeApp. Each test launches the activity with a URL as the
 * intent data. It then waits in webView() for a WebView that has recorded a loaded URL. Client
 * callbacks are called by hand inside onActivity, and the test waits on Compose semantics for the
 * spinner, an error text or "Rewards", the text of the screen beneath the web view.
 */
package com.caltano.foodmaxx

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.WebAppInterface
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.feature.webview.presentation.WebMessageParser
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.storeapi.StoreApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Web links open the web view (the store API stand-in serves the pages; Robolectric's web view
 * loads none, so each test plays the page's progress through the web view's client).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    /**
     * An empty rule, because ActivityScenario launches the activity; the rule only waits on and
     * queries the Compose tree.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StoreApiStubServer
    /**
     * Matches an indeterminate progress bar, the loading spinner that shows until the client
     * reports the page finished.
     */
    private val spinner = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
        storeSession()
    }

    @After
    fun tearDown() {
        closeApp(server)
    }

    /**
     * The URL goes in as the intent's data, the form a web link arrives in; each test closes the
     * scenario with use.
     */
    private fun launch(url: String): ActivityScenario<MainActivity> = ActivityScenario.launch(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse(url)),
    )

    /** The web view on screen, if any. */
    private fun ActivityScenario<MainActivity>.findWebView(): WebView? {
        // Walks the whole view tree depth first from the decor view; if several WebViews exist,
        // the last one visited in child order wins.
        var found: WebView? = null
        fun search(view: View) {
            if (view is WebView) found = view
            if (view is ViewGroup) (0 until view.childCount).forEach { search(view.getChildAt(it)) }
        }
        // onActivity runs the search on the main thread and returns after it, so found is already
        // set when it is returned below.
        onActivity { search(it.window.decorView) }
        return found
    }

    /** The web view once it was asked for a page. */
    private fun ActivityScenario<MainActivity>.webView(): WebView {
        // Polls for up to five seconds; a WebView that exists but was never given a page does not
        // count, and on timeout waitUntil throws.
        compose.waitUntil(5_000) { findWebView()?.let { shadowOf(it).lastLoadedUrl?.isNotEmpty() } == true }
        // The tree is searched again because the wait keeps only a Boolean, not the view.
        return findWebView()!!
    }

    /**
     * A bare main-frame GET, so the HTTP error passed with it concerns the page itself rather than
     * a subresource.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aWebLinkOpensTheWebViewOnItsPageWithTheShoppersHeaderAndBackClosesIt() {
        val page = "${server.baseUrl}/pages/help"
        launch(page).use { scenario ->
            val webView = scenario.webView()
            assertEquals(page, shadowOf(webView).lastLoadedUrl)
            // The page URL is loaded unchanged, and the session set up in setUp goes along as a
            // bearer Authorization header.
            assertEquals(mapOf("Authorization" to "Bearer shopper-1"), shadowOf(webView).lastAdditionalHttpHeaders)
            // Until onPageFinished is played, the spinner is still showing.
            compose.onNode(spinner).assertExists()

            // Loading never finishes on its own here, so the finish callback is played on the main
            // thread.
            scenario.onActivity { shadowOf(webView).webViewClient.onPageFinished(webView, page) }
            compose.waitUntil(5_000) { compose.onAllNodes(spinner).fetchSemanticsNodes().isEmpty() }
            // Once the page has loaded, the web view still covers the screen beneath, so "Rewards"
            // is absent.
            compose.onNode(hasText("Rewards")).assertDoesNotExist()

            // "←" is the header's back button; pressing it closes the web view and brings
            // "Rewards" back.
            compose.onNodeWithText("←").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Rewards")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aPageThatFailsShowsTheErrorWhoseDismissalClosesTheWebView() {
        val page = "${server.baseUrl}/pages/missing"
        launch(page).use { scenario ->
            val webView = scenario.webView()
            scenario.onActivity {
                // A 404 with no body; only the status is reported.
                val response = WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null)
                // The error comes before the finish, the order a failing page reports them in; the
                // error screen then replaces the spinner.
                shadowOf(webView).webViewClient.onReceivedHttpError(webView, mainFrame(page), response)
                shadowOf(webView).webViewClient.onPageFinished(webView, page)
            }
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(spinner).assertDoesNotExist()

            // Dismissing the error closes the whole web view, not just the message.
            compose.onNodeWithText("Close").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Rewards")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aMessageThePagePostsToTheBridgeActsAndBackReturnsToThePage() {
        val page = "${server.baseUrl}/pages/help"
        val deals = "${server.baseUrl}/pages/deals"
        // A bridge named "appHandler" whose messages "open:<url>" open that page.
        val parser = WebMessageParser { message ->
            message.removePrefix("open:").takeIf { it != message }?.let { WebViewStartEvent.Url("Deals", it, WebViewHeaderType.X_SWIFTLY_TOKEN) }
        }
        // Bound in Koin before launch so the web view picks up the "appHandler" bridge.
        // removePrefix returns the message unchanged when the prefix is missing, so takeIf turns
        // it into null: "open:abc" yields Url("Deals", "abc", X_SWIFTLY_TOKEN) and "close" yields
        // null.
        loadKoinModules(module { single { JSMessageHandlerConfig(listOf(parser), listOf("appHandler")) } })
        launch(page).use { scenario ->
            val first = scenario.webView()
            scenario.onActivity {
                // The page is marked finished first; the message is then posted straight to the
                // interface the shadow recorded, as the page's script would post it.
                shadowOf(first).webViewClient.onPageFinished(first, page)
                (shadowOf(first).getJavascriptInterface("appHandler") as WebAppInterface).postMessage("open:$deals")
            }
            // The title "Deals" showing means the parsed event opened the second page.
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Deals")).fetchSemanticsNodes().isNotEmpty() }
            val second = scenario.webView()
            assertEquals(deals, shadowOf(second).lastLoadedUrl)
            // The X_SWIFTLY_TOKEN header type sends the bare token under X-Swiftly-Token instead
            // of a bearer Authorization header.
            assertEquals(mapOf("X-Swiftly-Token" to "shopper-1"), shadowOf(second).lastAdditionalHttpHeaders)

            // System back, not the header button, drops the second page and leaves the first one
            // showing.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Deals")).fetchSemanticsNodes().isEmpty() }
            assertEquals(page, shadowOf(scenario.webView()).lastLoadedUrl)
        }
    }

    @Test
    fun aShopperWhoIsNotSignedInSendsNoCredentialWithThePage() {
        // Clears the session stored in setUp and marks it anonymous before launch; commit writes
        // synchronously, so the activity reads the new values.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE)
            .edit().clear().putBoolean(DefaultSessionInteractor.ANONYMOUS, true).commit()
        launch("${server.baseUrl}/pages/help").use { scenario ->
            assertEquals(emptyMap<String, String>(), shadowOf(scenario.webView()).lastAdditionalHttpHeaders)
        }
    }

    @Test
    fun aLinkThatIsNoWebPageOpensNothing() {
        // A non-web scheme: the start screen shows and no WebView is ever added.
        launch("ftp://example.invalid/file").use {
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Rewards")).fetchSemanticsNodes().isNotEmpty() }
            assertNull(it.findWebView())
        }
    }
}
