/*
 * Calls the cart data source and turns its DTOs into domain models. mapSuccess converts only
 * successes, so errors pass up unchanged.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.data.cart.CartDto
import com.caltano.platform.data.cart.ProductDto
import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.cart.model.CartItem
import com.caltano.platform.domain.cart.model.CartProduct
import com.caltano.platform.framework.outcome.Outcome

class DefaultCartRepository(private val remoteDataSource: DefaultCartRemoteDataSource) {
    suspend fun getCart(): Outcome<ShoppingCart> = remoteDataSource.getCart().mapSuccess { it.toDomain() }

    suspend fun addItem(productId: String, quantity: Int): Outcome<ShoppingCart> =
        remoteDataSource.addItem(productId, quantity).mapSuccess { it.toDomain() }

    suspend fun setQuantity(productId: String, quantity: Int): Outcome<ShoppingCart> =
        remoteDataSource.setQuantity(productId, quantity).mapSuccess { it.toDomain() }

    suspend fun getProductByBarcode(barcode: String): Outcome<CartProduct> =
        remoteDataSource.getProductByBarcode(barcode).mapSuccess { it.toDomain() }

    /**
     * Items keep the order the API gave, and each product goes through the ProductDto mapper
     * below.
     */
    private fun CartDto.toDomain() = ShoppingCart(items.map { CartItem(it.product.toDomain(), it.quantity, it.lineTotal) }, total, checkoutUrl)

    /**
     * The arguments are positional, so they must follow the order of CartProduct's constructor.
     */
    private fun ProductDto.toDomain() = CartProduct(id, name, brand, size, price, salePrice)
}
