/*
 * Start event for the checkout page, carrying its title and URL.
 */
package com.caltano.platform.feature.cart.presentation.navigation

/**
 * Checkout page
 */
public data class CartFullScreenStartEventCheckout(
    val title: String,
    val url: String,
) : CartFullScreenStartEvent() {
    /**
     * Prints the short label Checkout with both properties.
     */
    override fun toString(): String = "Checkout(title=$title, url=$url)"
}
