/*
 * Runs the app under Robolectric as a device would start it and prints what it set up and what the
 * screen shows. Everything is driven by system properties. A stub store server and a geocoder over
 * its sample stores are put in place before the launch. An optional push is delivered and its
 * notification's intent replaces the launch intent. After launch, an optional store search and a
 * ';'-separated list of steps act on the screen through runStep, which can swap the scenario on
 * restart. The final screen is printed by settledScreen, along with any web views and, if the app
 * opened a link of its own, the screen that link leads to.
 */
package com.caltano.foodmaxx

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.framework.config.AppConfiguration
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.storeapi.StoreApiGeocoder
import com.caltano.storeapi.StoreApiStubServer
import com.caltano.platform.feature.inbox.pushnotifications.PushNotification
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.google.firebase.FirebaseApp
import com.urbanairship.messagecenter.MessageCenter
import com.mercatustechnologies.foodmaxx.R
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * README's start command: starts the app under Robolectric the way Android would (App.onCreate,
 * then the launcher activity, with the link given as -Dstart.link) and prints what it set up and
 * what the screen shows. The store API stand-in serves its sample stores; -Dstart.search types a
 * place into the store search and shows the list; -Dstart.steps acts on the screen (see [runStep]).
 * Run with `mvn -B -q test -Dtest=Start`; not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    /**
     * An empty compose rule launches no activity of its own; each ActivityScenario.launch below
     * provides the composition that the rule's finders and main clock act on.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // By the time the test body runs, Robolectric has already created the application and
        // called its onCreate, so the configuration and Firebase instance read below are the ones
        // the app set up.
        val app = ApplicationProvider.getApplicationContext<App>()
        val configuration = AndroidSwiftlySdk._koin.get<AppConfiguration>()
        println("Started ${app.packageName} ${configuration.packageConfiguration.appVersion}")
        println("Environment: ${configuration.tenantConfiguration.serviceEnvironment} (${configuration.buildType} build)")
        println("Firebase project: ${FirebaseApp.getInstance().options.projectId}")

        val server = StoreApiStubServer.startForApp()
        // The messaging service's stand-in delivers its sample inbox messages.
        MessageCenter.inbox.setMessages(MessageCenter.sampleMessages())
        // Read before launch but used only after the first screen has settled; a null value skips
        // the search block.
        val search = System.getProperty("start.search")
        loadKoinModules(module { single<SwiftlyGeocoder> { StoreApiGeocoder(StoreApiStubServer.sampleStores()) } })
        // A var because a -Dstart.push value replaces it with the notification's own intent.
        var intent = Intent(app, MainActivity::class.java)
        // "{api}" in the link stands for the stand-in's address (its web pages are under /pages).
        System.getProperty("start.link")?.let { intent.data = Uri.parse(it.replace("{api}", server.baseUrl)) }
        // -Dstart.push="<title>|<text>|<link>": a push handed to the app, whose notification the
        // shopper then opens (the app starts from it).
        System.getProperty("start.push")?.split('|')?.let { (title, text, link) ->
            AndroidSwiftlySdk._koin.get<PushNotificationHandler>().onPushReceived(PushNotification(title, text, link))
            // The push value is split on '|' and destructured into three parts. Fewer than three
            // parts throws, and parts after the third are ignored.
            val manager = app.getSystemService(NotificationManager::class.java)
            // single() fails the run unless the handler posted exactly one notification, so a push
            // that posts nothing, or more than one, stops here.
            val notification = shadowOf(manager).allNotifications.single()
            println("Notification on channel ${notification.channelId}: ${notification.extras.getString(Notification.EXTRA_TITLE)}: " +
                notification.extras.getString(Notification.EXTRA_TEXT))
            // The saved intent inside the notification's PendingIntent is what tapping it would
            // start, so launching it starts the app as from the notification.
            intent = shadowOf(notification.contentIntent).savedIntent
        }
        // The clock stands still until the first screen is printed, then runs until the app settles.
        compose.mainClock.autoAdvance = false
        // use closes the scenario when the block ends; scenario may by then point at a relaunched
        // one returned by runStep.
        ActivityScenario.launch<MainActivity>(intent).use { launched ->
            var scenario = launched
            // The clock was stopped before launch, so this tree is the first composed frame,
            // before any animation or effect has advanced time.
            println("First screen:")
            println(compose.onRoot().printToString(maxDepth = Int.MAX_VALUE))
            // From here the clock advances on its own, and waitForIdle lets pending recompositions
            // and effects finish.
            compose.mainClock.autoAdvance = true
            compose.waitForIdle()
            if (search != null) {
                // Waits up to five seconds for a text field to exist, which shows the search
                // screen has composed before its controls are used.
                compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                // The control is found by its string resource rather than literal text, so the
                // lookup follows the app's own wording.
                compose.onNodeWithText(app.getString(R.string.search_store_screen_filter_list)).performClick()
                compose.onNode(hasSetTextAction()).performTextReplacement(search)
                compose.onNode(hasSetTextAction()).performImeAction()
                // The answer comes from the store API stand-in, off the main thread; a search with
                // no stores keeps the no-results message.
                val noResults = hasText(app.getString(R.string.store_locator_search_list_no_results_message))
                // runCatching swallows the timeout: when the place has no stores the message never
                // leaves, and the run goes on to print it instead of failing.
                runCatching { compose.waitUntil(10_000) { compose.onAllNodes(noResults).fetchSemanticsNodes().isEmpty() } }
            }
            // {code} in a step is the last code the stand-in sent by "SMS", as the shopper reads it.
            System.getProperty("start.steps")?.split(';')?.filter { it.isNotBlank() }
                ?.forEach { step -> scenario = runStep(scenario, step.trim().replace("{code}", server.identity.lastSentCode.orEmpty())) }
            // Each step may have relaunched the activity, so the screen and web views are read
            // from the scenario runStep last returned.
            println("Screen:")
            println(settledScreen())
            scenario.onActivity { activity -> printWebViews(activity.window.decorView) }
        }
        // A link the app opened itself goes, as on a device, to the app's activity that takes it.
        shadowOf(app).nextStartedActivity?.takeIf { app.packageManager.resolveActivity(it, 0)?.activityInfo?.packageName == app.packageName }?.let { link ->
            println("Opened ${link.dataString}:")
            // setClass makes the link explicit to MainActivity. The filter above keeps only links
            // that resolve to an activity in this package, so external links are not relaunched
            // here.
            ActivityScenario.launch<MainActivity>(link.setClass(app, MainActivity::class.java)).use { println(settledScreen()) }
        }
        server.close()
    }

    /**
     * One step of -Dstart.steps, as a user acts on the screen: `press:<text>` presses what shows the
     * text (or has it as its description), `type:<text>` types into the focused text field (else
     * the first), `enter` sends the field's IME action, `wait:<text>` waits until the text shows,
     * `back` presses back, `restart[:<link>]` closes the app's screen and starts it again (with the
     * link), `allow` or `deny` answers Android's permission dialog.
     */
    private fun runStep(scenario: ActivityScenario<MainActivity>, step: String): ActivityScenario<MainActivity> {
        val action = step.substringBefore(':')
        val argument = step.substringAfter(':', "")
        // Matches the argument as a substring of either text or content description, so an icon
        // button labelled only by its description can be pressed by that label.
        val shows = hasText(argument, substring = true) or hasContentDescription(argument, substring = true)
        println("Step: $step")
        when (action) {
            "press" -> {
                // Polls for up to ten seconds. Each poll first tries to scroll the scrollable node
                // toward the text, and runCatching ignores a failed scroll, as when there are no
                // scrollable nodes or several, or no match yet.
                compose.waitUntil(10_000) {
                    // A lazy list composes only the items it shows: scroll it to the text, as a user would.
                    runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(shows) }
                    // Accepts either a clickable node that itself shows the text or a clickable
                    // node with a descendant that shows it, as when a button's label is a child
                    // text.
                    compose.onAllNodes(shows and hasClickAction()).fetchSemanticsNodes().isNotEmpty() ||
                    compose.onAllNodes(hasClickAction() and hasAnyDescendant(shows)).fetchSemanticsNodes().isNotEmpty() }
                val direct = compose.onAllNodes(shows and hasClickAction())
                // A node that carries both the text and the click action is preferred; the
                // ancestor search is the fallback.
                val matches = if (direct.fetchSemanticsNodes().isNotEmpty()) direct else compose.onAllNodes(hasClickAction() and hasAnyDescendant(shows))
                // A sheet or dialog in front of the screen takes the press, as it does a user's.
                val roots = compose.onAllNodes(isRoot()).fetchSemanticsNodes().map { it.id }
                // For each match, the walk up to its root finds that root's position in the root
                // list. The match under the highest-positioned root is chosen, for example one in
                // a dialog root at index 1 over one on the screen root at index 0. Ties keep the
                // first match.
                val nodes = matches.fetchSemanticsNodes()
                val front = nodes.indices.maxBy { roots.indexOf(generateSequence(nodes[it]) { node -> node.parent }.last().id) }
                // As a user scrolls to what they press; nodes outside a scrolling container stay put.
                matches[front].apply { runCatching { performScrollTo() } }.performClick()
            }
            "type" -> {
                // Waits up to ten seconds for any text field before choosing one, because a field
                // may appear only after the previous step's navigation.
                compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                // The focused field wins; otherwise the first field in tree order takes the text,
                // which replaces rather than appends to what is there.
                val focused = compose.onAllNodes(hasSetTextAction() and isFocused())
                (if (focused.fetchSemanticsNodes().isNotEmpty()) focused else compose.onAllNodes(hasSetTextAction())).onFirst().performTextReplacement(argument)
            }
            "enter" -> {
                // Unlike type, this does not wait, so it relies on the field already existing,
                // typically from a preceding type step.
                val focused = compose.onAllNodes(hasSetTextAction() and isFocused())
                (if (focused.fetchSemanticsNodes().isNotEmpty()) focused else compose.onAllNodes(hasSetTextAction())).onFirst().performImeAction()
            }
            "wait" -> compose.waitUntil(10_000) { compose.onAllNodes(shows).fetchSemanticsNodes().isNotEmpty() }
            "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Android's permission dialog, answered as the shopper would.
            "allow", "deny" -> {
                // Polls up to ten seconds for a permission request. onActivity runs the check on
                // the main thread and the captured flag carries the result out of the lambda.
                compose.waitUntil(10_000) { var asked = false; scenario.onActivity { asked = shadowOf(it).lastRequestedPermission != null }; asked }
                scenario.onActivity { activity ->
                    val request = shadowOf(activity).lastRequestedPermission
                    // Prints the permissions requested, comma-separated, so a run's output records
                    // what the app asked Android for.
                    println("Android asks for ${request.requestedPermissions.joinToString()}")
                    val allowed = action == "allow"
                    // Granting in the shadow application makes later permission checks report
                    // granted. A deny grants nothing, so those checks still see the permission
                    // missing.
                    if (allowed) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
                    // Builds one result code per requested permission, all the same: every entry
                    // granted on allow, every entry denied on deny.
                    val answers = IntArray(request.requestedPermissions.size) { if (allowed) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
                    // Hands the answers to the activity the way the system does after its dialog,
                    // using the request code the app asked with.
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers)
                }
            }
            "restart" -> {
                // The old activity is closed before the new launch, so only one MainActivity runs;
                // the caller must use the returned scenario from now on.
                scenario.close()
                val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
                // An empty argument (plain "restart") starts the app with no link data, as from
                // the launcher.
                if (argument.isNotEmpty()) intent.data = Uri.parse(argument)
                // Returns early with its own waitForIdle, skipping the shared wait below.
                return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
            }
            else -> error("Unknown step: $step")
        }
        // Every other step ends here, so the next step sees a screen whose recomposition has
        // finished.
        compose.waitForIdle()
        return scenario
    }

    /** What each web view on screen was asked to load (Robolectric's web view loads no page). */
    private fun printWebViews(view: View) {
        // Prints the last URL and extra headers the app passed to each web view, since no page is
        // actually loaded.
        if (view is WebView) println("Web view: ${shadowOf(view).lastLoadedUrl} headers ${shadowOf(view).lastAdditionalHttpHeaders}")
        // Walks the view tree depth-first, so web views nested at any depth under the decor view
        // are found.
        if (view is ViewGroup) (0 until view.childCount).forEach { printWebViews(view.getChildAt(it)) }
    }

    /** The screen once it stops changing: answers from the store API arrive off the main thread. */
    private fun settledScreen(): String {
        // A sheet or dialog is a window of its own: each is printed after the screen.
        fun print() = compose.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE)
        // Prints every root, not just the main one, so dialogs and sheets show up after the
        // screen.
        var screen = print()
        // Up to 20 rounds of half a second, about ten seconds in all. The tree counts as settled
        // once two prints in a row are equal.
        repeat(20) {
            Thread.sleep(500)
            compose.waitForIdle()
            val next = print()
            if (next == screen) return screen
            screen = next
        }
        // If the screen kept changing through all 20 rounds, the last print is returned as it
        // stands.
        return screen
    }
}
