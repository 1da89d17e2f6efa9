/*
 * Start event for opening a web view, carrying a title, a URL, a telemetry attempt label and a
 * ScreenName.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.log.ScreenName

public data class CartFullScreenStartEventWebView(
    val title: String,
    val url: String,
    val telemetryActionAttempt: String,
    val screenName: ScreenName,
) : CartFullScreenStartEvent() {
    /**
     * Prints the short label WebView followed by all four properties.
     */
    override fun toString(): String =
        "WebView(title=$title, url=$url, telemetryActionAttempt=$telemetryActionAttempt, screenName=$screenName)"
}
