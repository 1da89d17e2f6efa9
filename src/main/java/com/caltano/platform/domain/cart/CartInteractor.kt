package com.caltano.platform.domain.cart

import com.caltano.platform.framework.outcome.Outcome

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

data class Cart(val items: List<CartItem>, val total: Double, val checkoutUrl: String?) {
    val itemCount: Int get() = items.sumOf { it.quantity }
}

/** The signed-in shopper's cart at the store. */
interface CartInteractor {
    suspend fun getCart(): Outcome<Cart>

    suspend fun addToCart(productId: String, quantity: Int = 1): Outcome<Cart>

    /** The product a scanned barcode stands for. */
    suspend fun getProductByBarcode(barcode: String): Outcome<CartProduct>
}
