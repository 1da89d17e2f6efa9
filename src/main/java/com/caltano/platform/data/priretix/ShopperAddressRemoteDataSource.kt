/*
 * Maps the store API's shopper address and way-to-shop endpoints to calls on CartApiClient,
 * decoding each answer into the serializable DTOs here. Reads send no body, and writes send a flat
 * map of string fields built from their arguments.
 */
package com.caltano.platform.data.priretix

import com.caltano.platform.data.cart.CartApiClient
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable

/** A delivery address the shopper saved. */
@Serializable
data class ShopperAddressDto(val id: String, val name: String, val line1: String, val city: String, val state: String, val postalCode: String)

/**
 * A response without an addresses field decodes to an empty list, not an error.
 */
@Serializable
data class ShopperAddressesDto(val addresses: List<ShopperAddressDto> = emptyList())

/** How the shopper shops: in store, pick up or delivery (to [addressId]). */
@Serializable
data class WayToShopDto(val method: String, val addressId: String? = null, val storeId: String? = null)

/** The shopper's saved addresses and way to shop, on the store API. */
class DefaultShopperAddressRemoteDataSource(private val client: CartApiClient) {
    suspend fun getAddresses() = client.call(HttpMethod.Get, "shopper/addresses", ShopperAddressesDto.serializer())

    suspend fun getWayToShop() = client.call(HttpMethod.Get, "shopper/waytoshop", WayToShopDto.serializer())

    /**
     * The DTO's id is not sent. The body holds only the five address fields, and the answer
     * decodes as one ShopperAddressDto.
     */
    suspend fun addAddress(address: ShopperAddressDto) = client.call(HttpMethod.Post, "shopper/addresses", ShopperAddressDto.serializer(),
        mapOf("name" to address.name, "line1" to address.line1, "city" to address.city, "state" to address.state, "postalCode" to address.postalCode))

    /**
     * listOfNotNull drops a null pair, so an absent key is left out: setWayToShop("m", null, "s1")
     * sends {method: m, storeId: s1}.
     */
    suspend fun setWayToShop(method: String, addressId: String?, storeId: String? = null) = client.call(HttpMethod.Post, "shopper/waytoshop", WayToShopDto.serializer(),
        listOfNotNull("method" to method, addressId?.let { "addressId" to it }, storeId?.let { "storeId" to it }).toMap())
}
