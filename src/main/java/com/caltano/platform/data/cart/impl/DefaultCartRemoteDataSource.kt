/*
 * Maps each cart operation onto a CartApiClient call. Adding an item and setting its quantity both
 * answer the whole cart, which is decoded as a CartDto.
 */
package com.caltano.platform.data.cart.impl

import com.caltano.platform.data.cart.CartApiClient
import com.caltano.platform.data.cart.CartDto
import com.caltano.platform.data.cart.ProductDto
import io.ktor.http.HttpMethod

/** The cart API: the shopper's cart, items put in, and the product a barcode stands for. */
class DefaultCartRemoteDataSource(private val client: CartApiClient) {
    suspend fun getCart() = client.call(HttpMethod.Get, "cart", CartDto.serializer())

    /**
     * productId and quantity travel as query parameters of the POST.
     */
    suspend fun addItem(productId: String, quantity: Int) =
        client.call(HttpMethod.Post, "cart/items", CartDto.serializer(), mapOf("productId" to productId, "quantity" to quantity))

    /**
     * Uses the same path as addItem; only the PUT verb marks it as setting the quantity.
     */
    suspend fun setQuantity(productId: String, quantity: Int) =
        client.call(HttpMethod.Put, "cart/items", CartDto.serializer(), mapOf("productId" to productId, "quantity" to quantity))

    suspend fun getProductByBarcode(barcode: String) =
        client.call(HttpMethod.Get, "products/barcode/$barcode", ProductDto.serializer())
}
