/*
 * Full-screen web view destination whose screen property is also passed to the CartFullScreen
 * constructor.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.log.ScreenName

public data class CartFullScreenWebViewScreen(
    val title: String,
    val url: String,
    val telemetryActionAttempt: String,
    val screen: ScreenName,
) : CartFullScreen(screen) {
    /**
     * Prints the label WebViewScreen followed by all four properties.
     */
    override fun toString(): String =
        "WebViewScreen(title=$title, url=$url, telemetryActionAttempt=$telemetryActionAttempt, screen=$screen)"
}
