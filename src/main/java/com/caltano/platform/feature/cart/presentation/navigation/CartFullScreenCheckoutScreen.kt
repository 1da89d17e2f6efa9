/*
 * Full-screen cart checkout destination with a title and URL, always passing ScreenName.Checkout
 * to its CartFullScreen parent.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.log.ScreenName

public data class CartFullScreenCheckoutScreen(
    public val title: String,
    public val url: String,
) : CartFullScreen(ScreenName.Checkout) {
    /**
     * Prints the label CheckoutScreen with title and url.
     */
    override fun toString(): String = "CheckoutScreen(title=$title, url=$url)"
}
