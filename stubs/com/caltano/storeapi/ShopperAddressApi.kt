// Stand-in for the retailer's shopper address API (part of the store API server, which can't be
// had here), served by StoreApiStubServer: each shopper's saved delivery addresses (the ones it is
// given) and the way to shop they chose, kept in memory.
package com.caltano.storeapi

import com.caltano.platform.data.cart.CartApiClient
import com.caltano.platform.data.priretix.ShopperAddressDto
import com.caltano.platform.data.priretix.ShopperAddressesDto
import com.caltano.platform.data.priretix.WayToShopDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json

/**
 * The shopper address API; the shopper is the `X-Shopper-Id` header (401 without it).
 *
 * - `GET /shopper/addresses`: `{"addresses":[{"id","name","line1","city","state","postalCode"}]}`.
 * - `GET /shopper/waytoshop`: `{"method","addressId"}`; INSTORE until the shopper chooses.
 * - `POST /shopper/addresses?name&line1&city&state&postalCode`: saves a typed address, answers it with its id.
 * - `POST /shopper/waytoshop?method=<INSTORE|PICKUP|DELIVERY>[&addressId=<id>][&storeId=<id>]`: the way chosen.
 *   400 for another method, a delivery without an address or a pick up without a store, 404 for an address not saved.
 */
class ShopperAddressApi(given: List<ShopperAddressDto>) {
    private val addresses = java.util.concurrent.CopyOnWriteArrayList(given)
    private val json = Json { encodeDefaults = true }
    private val waysToShop = ConcurrentHashMap<String, WayToShopDto>()

    fun register(server: HttpServer) {
        server.createContext("/shopper") { exchange -> exchange.use { handle(it) } }
    }

    /** The way to shop the shopper chose. */
    fun wayToShopOf(shopper: String): WayToShopDto = waysToShop[shopper] ?: WayToShopDto("INSTORE")

    private fun handle(exchange: HttpExchange) {
        val shopper = exchange.requestHeaders.getFirst(CartApiClient.SHOPPER_ID_HEADER)
            ?: return HomeProductsApi.respond(exchange, 401, """{"error":"sign in first"}""")
        val path = exchange.requestURI.path.trimEnd('/')
        when {
            path == "/shopper/addresses" && exchange.requestMethod == "GET" ->
                HomeProductsApi.respond(exchange, 200, json.encodeToString(ShopperAddressesDto.serializer(), ShopperAddressesDto(addresses)))
            path == "/shopper/addresses" && exchange.requestMethod == "POST" -> {
                val query = HomeProductsApi.query(exchange)
                val fields = listOf("name", "line1", "city", "state", "postalCode").map { query[it].orEmpty() }
                if (fields.drop(1).any { it.isBlank() }) return HomeProductsApi.respond(exchange, 400, """{"error":"address incomplete"}""")
                val address = ShopperAddressDto("a${addresses.size + 1}", fields[0], fields[1], fields[2], fields[3], fields[4])
                addresses.add(address)
                HomeProductsApi.respond(exchange, 200, json.encodeToString(ShopperAddressDto.serializer(), address))
            }
            path == "/shopper/waytoshop" && exchange.requestMethod == "GET" ->
                HomeProductsApi.respond(exchange, 200, json.encodeToString(WayToShopDto.serializer(), wayToShopOf(shopper)))
            path == "/shopper/waytoshop" && exchange.requestMethod == "POST" -> {
                val query = HomeProductsApi.query(exchange)
                val method = query["method"].orEmpty()
                val addressId = query["addressId"]
                val storeId = query["storeId"]
                if (method !in setOf("INSTORE", "PICKUP", "DELIVERY") || (method == "DELIVERY" && addressId == null) || (method == "PICKUP" && storeId == null)) {
                    return HomeProductsApi.respond(exchange, 400, """{"error":"a delivery needs an address"}""")
                }
                if (addressId != null && addresses.none { it.id == addressId }) {
                    return HomeProductsApi.respond(exchange, 404, """{"error":"address not saved"}""")
                }
                val way = WayToShopDto(method, addressId.takeIf { method == "DELIVERY" }, storeId.takeIf { method == "PICKUP" })
                waysToShop[shopper] = way
                HomeProductsApi.respond(exchange, 200, json.encodeToString(WayToShopDto.serializer(), way))
            }
            else -> HomeProductsApi.respond(exchange, 404, """{"error":"not found"}""")
        }
    }

    companion object {
        /** Two made-up addresses in Sacramento. */
        fun sampleAddresses() = listOf(
            ShopperAddressDto("a1", "Home", "1200 Oak St", "Sacramento", "CA", "95814"),
            ShopperAddressDto("a2", "Work", "500 Capitol Mall", "Sacramento", "CA", "95814"),
        )
    }
}
