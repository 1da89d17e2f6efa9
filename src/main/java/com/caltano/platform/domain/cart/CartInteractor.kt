/*
 * Declares the cart operations. Each answers an Outcome, and the calls that change the cart answer
 * the whole cart as it stands after the change.
 */
package com.caltano.platform.domain.cart

import com.caltano.platform.domain.cart.model.CartProduct
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.framework.outcome.Outcome

/** The signed-in shopper's cart at the store. */
interface CartInteractor {
    suspend fun getCart(): Outcome<ShoppingCart>

    /**
     * quantity defaults to one item.
     */
    suspend fun addToCart(productId: String, quantity: Int = 1): Outcome<ShoppingCart>

    /** Sets how many of a product in the cart the shopper takes. */
    suspend fun setQuantity(productId: String, quantity: Int): Outcome<ShoppingCart>

    /** The product a scanned barcode stands for. */
    suspend fun getProductByBarcode(barcode: String): Outcome<CartProduct>
}
