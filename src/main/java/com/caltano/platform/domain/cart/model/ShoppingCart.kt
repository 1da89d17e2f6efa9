/*
 * Models the cart as the screens show it: products, lines with a quantity and a line total, and
 * the cart with its total and an optional checkout link.
 */
package com.caltano.platform.domain.cart.model

/** A product as the cart shows it; it costs [salePrice] while that is set. */
data class CartProduct(
    val id: String,
    val name: String,
    val brand: String,
    val size: String,
    val price: Double,
    val salePrice: Double?,
)

data class CartItem(val product: CartProduct, val quantity: Int, val lineTotal: Double)

data class ShoppingCart(val items: List<CartItem>, val total: Double, val checkoutUrl: String?) {
    /**
     * Counts units, not lines, so two lines of 3 and 2 give 5.
     */
    val itemCount: Int get() = items.sumOf { it.quantity }
}
