/*
 * Builds route strings and guards navigation. routeWithQueryString("p", "a", "b") gives the
 * template "p?a={a}&b={b}", and routeWithPathArguments("p", "a") gives "p/{a}".
 * composePathWithQueryString fills a query route with real values. navigateSafe catches whatever
 * navigate throws, such as for a route missing from the graph, and returns false.
 * BaseNavigationEventHandler is the contract a feature implements to open its screens.
 */
package com.caltano.platform.framework.compose.navigation

import android.net.Uri
import androidx.navigation.NavController
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

/** Turns a feature's screens into routes of its graph (rooted at [route]) and opens them. */
abstract class BaseNavigationEventHandler {
    abstract val route: String

    abstract fun canHandle(event: NavigationEvent): Boolean

    /** Opens the screen; false when this handler has no route for it. */
    abstract fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean
}

/** A route pattern with optional query arguments: "path?a={a}&b={b}". */
fun Any.routeWithQueryString(path: String, vararg arguments: String): String =
    if (arguments.isEmpty()) path else path + arguments.joinToString("&", "?") { "$it={$it}" }

/** A route pattern with required path arguments: "path/{a}/{b}". */
fun Any.routeWithPathArguments(path: String, vararg arguments: String): String =
    path + arguments.joinToString("") { "/{$it}" }

/** A route with its query values, leaving out null ones and encoding the rest. */
fun Any.composePathWithQueryString(path: String, arguments: List<Pair<String, Any?>>, encodeNulls: Boolean): String {
    // When encodeNulls is true a null is kept and sent as the encoded text "null". For example,
    // [("id", 5), ("q", null)] with encodeNulls false gives "path?id=5".
    val query = arguments.filter { encodeNulls || it.second != null }
        .joinToString("&") { (name, value) -> "$name=${Uri.encode(value.toString())}" }
    // When every value is dropped, or none are given, the plain path is returned without a '?'.
    return if (query.isEmpty()) path else "$path?$query"
}

/** Navigates when the graph has the route; false when it doesn't. */
fun NavController.navigateSafe(route: String): Boolean =
    runCatching { navigate(route) }.isSuccess
