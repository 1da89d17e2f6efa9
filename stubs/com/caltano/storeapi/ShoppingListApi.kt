// Stand-in for the retailer's shopping list API (part of the store API server, which can't be had
// here), served by StoreApiStubServer: each shopper's lists, kept in memory and changed by the list
// changes the app sends.
package com.caltano.storeapi

import com.caltano.platform.data.cart.CartApiClient
import com.caltano.platform.data.shoppinglist.model.ShoppingListSyncActionsRequest
import com.caltano.platform.data.shoppinglist.model.SyncActionRequest
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json

/**
 * The shopping list API. The shopper is the `X-Shopper-Id` header.
 *
 * - `POST /shoppinglists/actions`: `{"actions":[{"correlationId","shoppingListId","listTitle","type",
 *   "itemId","title","checked","quantity"}]}`, applied in order to the shopper's lists (a list is
 *   made by its first change; a change already applied, by its correlationId, is not applied
 *   again); `{}`. Types: Add, Check, UpdateQuantity, UpdateTitle, Remove, Complete. Without a
 *   shopper: 401; a body it can't read: 400.
 */
class ShoppingListApi {
    class Item(val id: String, var title: String, var quantity: Double, var checked: Boolean)

    class ShoppingList(val id: String, val title: String, var isActive: Boolean = true, val items: MutableList<Item> = mutableListOf())

    private val json = Json { ignoreUnknownKeys = true }
    private val lists = ConcurrentHashMap<String, MutableList<ShoppingList>>()
    private val applied = ConcurrentHashMap.newKeySet<String>()

    fun register(server: HttpServer) {
        server.createContext("/shoppinglists") { exchange -> exchange.use { handle(it) } }
    }

    /** The shopper's lists, in the order they were made. */
    fun listsOf(shopper: String): List<ShoppingList> = lists[shopper].orEmpty().toList()

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.trimEnd('/') != "/shoppinglists/actions" || exchange.requestMethod != "POST") {
            return HomeProductsApi.respond(exchange, 404, """{"error":"not found"}""")
        }
        val shopper = exchange.requestHeaders.getFirst(CartApiClient.SHOPPER_ID_HEADER)
            ?: return HomeProductsApi.respond(exchange, 401, """{"error":"sign in to keep your lists"}""")
        val request = runCatching {
            json.decodeFromString(ShoppingListSyncActionsRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
        }.getOrNull() ?: return HomeProductsApi.respond(exchange, 400, """{"error":"unreadable changes"}""")
        val shopperLists = lists.computeIfAbsent(shopper) { mutableListOf() }
        synchronized(shopperLists) { request.actions.filter { applied.add(it.correlationId) }.forEach { apply(shopperLists, it) } }
        HomeProductsApi.respond(exchange, 200, "{}")
    }

    private fun apply(lists: MutableList<ShoppingList>, action: SyncActionRequest) {
        val list = lists.firstOrNull { it.id == action.shoppingListId } ?: ShoppingList(action.shoppingListId, action.listTitle).also { lists += it }
        val item = list.items.firstOrNull { it.id == action.itemId }
        when (action.type) {
            "Add" -> if (item == null && action.itemId != null) {
                list.items += Item(action.itemId, action.title.orEmpty(), action.quantity ?: 1.0, action.checked ?: false)
            }
            "Check" -> action.checked?.let { item?.checked = it }
            "UpdateQuantity" -> action.quantity?.let { item?.quantity = it }
            "UpdateTitle" -> action.title?.let { item?.title = it }
            "Remove" -> item?.let(list.items::remove)
            "Complete" -> list.isActive = false
        }
    }
}
