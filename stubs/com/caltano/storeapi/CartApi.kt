// Stand-in for the retailer's products-by-barcode and cart API (part of the store API server, which
// can't be had here), served by StoreApiStubServer: barcodes of the catalog it is given, and each
// shopper's cart, kept in memory.
package com.caltano.storeapi

import com.caltano.platform.data.cart.CartApiClient
import com.caltano.platform.data.cart.CartDto
import com.caltano.platform.data.cart.CartItemDto
import com.caltano.platform.data.cart.ProductDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json

/**
 * The products-by-barcode and cart API. The shopper is the `X-Shopper-Id` header.
 *
 * - `GET /products/barcode/<code>`: `{"id","name","brand","size","price","salePrice"}`, or 404.
 * - `GET /cart`: `{"items":[{"product","quantity","lineTotal"}],"total","checkoutUrl"}`, the
 *   shopper's cart (a product costs its sale price while it has one); without a shopper: 401.
 * - `POST /cart/items?productId=<id>&quantity=<n>`: adds n (default 1) of the product; the cart.
 *   404 for an unknown product, 400 for a quantity under 1. `PUT` with the same query sets the
 *   product's quantity to n.
 * - `GET /cart/checkout?shopper=<id>`: the checkout page of that shopper's cart (HTML).
 */
class CartApi(private val catalog: Catalog, private val barcodes: Map<String, String>) {
    private val json = Json { encodeDefaults = true }
    private val carts = ConcurrentHashMap<String, MutableMap<String, Int>>()
    private lateinit var baseUrl: String

    fun register(server: HttpServer) {
        baseUrl = "http://localhost:${server.address.port}"
        server.createContext("/products/barcode/") { exchange ->
            exchange.use {
                val product = barcodes[it.requestURI.path.substringAfterLast('/')]?.let(::product)
                if (product == null) HomeProductsApi.respond(it, 404, """{"error":"no product has this barcode"}""")
                else HomeProductsApi.respond(it, 200, json.encodeToString(ProductDto.serializer(), product))
            }
        }
        server.createContext("/cart") { exchange -> exchange.use { cart(it) } }
    }

    private fun cart(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val query = HomeProductsApi.query(exchange)
        if (path == "/cart/checkout") return checkoutPage(exchange, query["shopper"].orEmpty())
        val shopper = exchange.requestHeaders.getFirst(CartApiClient.SHOPPER_ID_HEADER)
            ?: return HomeProductsApi.respond(exchange, 401, """{"error":"sign in to use the cart"}""")
        val items = carts.computeIfAbsent(shopper) { linkedMapOf() }
        if (path == "/cart/items" && (exchange.requestMethod == "POST" || exchange.requestMethod == "PUT")) {
            val productId = query["productId"].orEmpty()
            val quantity = query["quantity"]?.toIntOrNull() ?: 1
            if (product(productId) == null) return HomeProductsApi.respond(exchange, 404, """{"error":"unknown product"}""")
            if (quantity < 1) return HomeProductsApi.respond(exchange, 400, """{"error":"quantity must be at least 1"}""")
            val added = if (exchange.requestMethod == "PUT") 0 else items[productId] ?: 0
            synchronized(items) { items[productId] = added + quantity }
        } else if (path != "/cart" || exchange.requestMethod != "GET") {
            return HomeProductsApi.respond(exchange, 404, """{"error":"not found"}""")
        }
        HomeProductsApi.respond(exchange, 200, json.encodeToString(CartDto.serializer(), cartOf(shopper)))
    }

    /** The shopper's cart as the API sends it. */
    fun cartOf(shopper: String): CartDto {
        val lines = carts[shopper].orEmpty().entries.map { (id, quantity) ->
            val product = product(id)!!
            CartItemDto(product, quantity, cents((product.salePrice ?: product.price) * quantity))
        }
        return CartDto(lines, cents(lines.sumOf { it.lineTotal }), "$baseUrl/cart/checkout?shopper=$shopper")
    }

    private fun checkoutPage(exchange: HttpExchange, shopper: String) {
        val cart = cartOf(shopper)
        val rows = cart.items.joinToString("") { "<li>${it.quantity} × ${it.product.name}: ${HomeProductsApi.price(it.lineTotal)}</li>" }
        val page = "<html><head><title>Checkout</title></head><body><h1>Checkout</h1><ul>$rows</ul>" +
            "<p>Total ${HomeProductsApi.price(cart.total)}</p><button>Place order</button></body></html>"
        val bytes = page.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun product(id: String) = catalog.products.firstOrNull { it.id == id }?.let {
        ProductDto(it.id, it.name, it.brand, it.size, it.price, it.salePrice)
    }

    private fun cents(value: Double) = Math.round(value * 100) / 100.0

    companion object {
        /** Made-up barcodes (UPC-A) for the sample catalog's products. */
        fun sampleBarcodes() = mapOf(
            "041220000011" to "p1", "041220000028" to "p2", "041220000035" to "p3", "041220000042" to "p4",
            "041220000059" to "p5", "041220000066" to "p6", "041220000073" to "p7", "041220000080" to "p8",
            "041220000097" to "p9", "041220000103" to "p10",
        )
    }
}
