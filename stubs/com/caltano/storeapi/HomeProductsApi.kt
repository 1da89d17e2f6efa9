// Stand-in for the retailer's content and catalog API (a server that can't be had here), served by
// StoreApiStubServer: the home page, built from the catalog it is given (featured banners, top
// categories, the products on sale, a carousel per category).
package com.caltano.storeapi

import com.caltano.platform.data.flyers.FlyerDto
import com.caltano.platform.data.flyers.FlyerItemDto
import com.caltano.platform.data.flyers.FlyerPageDto
import com.caltano.platform.data.flyers.FlyersResponseDto
import com.caltano.platform.data.homepage.HomeItemDto
import com.caltano.platform.data.homepage.HomePageDto
import com.caltano.platform.data.homepage.HomeSectionDto
import com.caltano.platform.feature.deals.data.DealDto
import com.caltano.platform.feature.deals.data.DealsResponseDto
import com.caltano.platform.feature.products.data.ProductDto
import com.caltano.platform.feature.products.data.ProductSearchResponseDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import kotlinx.serialization.json.Json

/** A banner of the home page's featured section, leading to [link]. */
data class CatalogBanner(val id: String, val title: String, val subtitle: String, val link: String)

/** What the content API serves: the catalog's products (with a sale price they are deals) and banners. */
data class Catalog(val products: List<ProductDto>, val banners: List<CatalogBanner>) {
    val categories: List<String> get() = products.map { it.category }.distinct()

    companion object {
        /** A small made-up grocery catalog. */
        fun sample() = Catalog(
            products = listOf(
                ProductDto("p1", "Whole Milk", "Valley Farms", "Dairy", 3.49, 2.99, "1 gal", listOf("local"), "Fresh milk from Central Valley dairies."),
                ProductDto("p2", "Greek Yogurt", "Valley Farms", "Dairy", 5.99, size = "32 oz", flags = listOf("organic")),
                ProductDto("p3", "Cheddar Cheese", "Sierra Creamery", "Dairy", 4.79, size = "8 oz"),
                ProductDto("p4", "Fuji Apples", "Orchard Co", "Produce", 1.99, 1.49, "per lb", listOf("organic", "local")),
                ProductDto("p5", "Bananas", "Tropico", "Produce", 0.69, size = "per lb"),
                ProductDto("p6", "Baby Spinach", "Green Leaf", "Produce", 3.99, size = "5 oz", flags = listOf("organic")),
                ProductDto("p7", "Sourdough Bread", "Bay Bakery", "Bakery", 4.49, 3.99, "24 oz", listOf("local")),
                ProductDto("p8", "Chocolate Chip Cookies", "Bay Bakery", "Bakery", 3.29, size = "12 ct"),
                ProductDto("p9", "Ground Coffee", "Morning Roast", "Pantry", 8.99, 6.99, "12 oz"),
                ProductDto("p10", "Spaghetti", "Nonna", "Pantry", 1.29, size = "16 oz"),
                ProductDto("p11", "Cabernet Sauvignon", "Delta Cellars", "Wine", 14.99, 11.99, "750 ml", listOf("21+")),
            ),
            banners = listOf(
                CatalogBanner("b1", "This week's ad", "Save on fresh produce", "foodmaxx://flyers"),
                CatalogBanner("b2", "Deals for you", "New savings every week", "foodmaxx://deals"),
            ),
        )
    }
}

/**
 * The content API stand-in, on the store API stand-in's server.
 *
 * - `GET /homepage[?storeId=<id>]`: `{"sections":[{"id","type","title","items":[{"id","title",
 *   "subtitle","imageUrl","link"}]}]}`: the featured banners, the top categories, the products on
 *   sale and one carousel per category, in that order; empty kinds are left out.
 * - `GET /products/search?query=<text>[&flags=<flag>,<flag>]`: `{"products":[<product>...],
 *   "flags":[...]}`, the products whose name, brand or category contains the query (any case) and
 *   that have every flag asked for; `flags` are those of the products the query alone finds.
 * - `GET /products/<id>`: `<product>`, or 404.
 * - `GET /deals`: `{"deals":[{"id","productId","title","savingsText","description","ageRestricted"}]}`,
 *   a deal for each product on sale (restricted when the product is flagged `21+`).
 * - `GET /deals/<id>`: `<deal>`, or 404.
 * - `GET /flyers?storeId=<id>`: `{"flyers":[{"id","storeId","title","validText","pages":[{"number",
 *   "items":[{"id","productId","title","priceText"}]}]}]}`: the store's weekly ad, its first page
 *   the products on sale, then a page per category; `GET /flyers/<id>?storeId=<id>`: that flyer.
 */
class HomeProductsApi(private val catalog: Catalog) {
    private val json = Json { encodeDefaults = true }

    fun register(server: HttpServer) {
        server.createContext("/homepage") { exchange -> exchange.use { respond(it, 200, json.encodeToString(HomePageDto.serializer(), homePage(query(it)["storeId"]))) } }
        server.createContext("/products") { exchange -> exchange.use { products(it) } }
        server.createContext("/deals") { exchange -> exchange.use { deals(it) } }
        server.createContext("/flyers") { exchange -> exchange.use { flyers(it) } }
    }

    fun weeklyAd(storeId: String): FlyerDto {
        fun items(products: List<ProductDto>) = products.map { FlyerItemDto("item-${it.id}", it.id, it.name, price(it.salePrice ?: it.price)) }
        val pages = listOf(items(catalog.products.filter { it.salePrice != null })) +
            catalog.categories.map { category -> items(catalog.products.filter { it.category == category && it.salePrice == null }) }
        return FlyerDto(
            id = "weekly",
            storeId = storeId,
            title = "Weekly Ad",
            validText = "Valid Wednesday to Tuesday",
            pages = pages.filter { it.isNotEmpty() }.mapIndexed { index, page -> FlyerPageDto(index + 1, page) },
        )
    }

    private fun flyers(exchange: HttpExchange) {
        val storeId = query(exchange)["storeId"].orEmpty()
        val path = exchange.requestURI.path.trimEnd('/')
        if (path == "/flyers") return respond(exchange, 200, json.encodeToString(FlyersResponseDto.serializer(), FlyersResponseDto(listOf(weeklyAd(storeId)))))
        val flyer = weeklyAd(storeId).takeIf { it.id == path.removePrefix("/flyers/") }
            ?: return respond(exchange, 404, """{"error":"flyer not found"}""")
        respond(exchange, 200, json.encodeToString(FlyerDto.serializer(), flyer))
    }

    fun deals(): List<DealDto> = catalog.products.mapNotNull { product ->
        val salePrice = product.salePrice ?: return@mapNotNull null
        DealDto(
            id = "deal-${product.id}",
            productId = product.id,
            title = product.name,
            savingsText = "Save ${price(product.price - salePrice)}: ${price(salePrice)} (was ${price(product.price)})",
            description = "Sale price on ${product.brand} ${product.name}, ${product.size}, while supplies last.",
            ageRestricted = "21+" in product.flags,
        )
    }

    private fun deals(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        if (path == "/deals") return respond(exchange, 200, json.encodeToString(DealsResponseDto.serializer(), DealsResponseDto(deals())))
        val deal = deals().firstOrNull { it.id == URLDecoder.decode(path.removePrefix("/deals/"), Charsets.UTF_8) }
            ?: return respond(exchange, 404, """{"error":"deal not found"}""")
        respond(exchange, 200, json.encodeToString(DealDto.serializer(), deal))
    }

    private fun products(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        if (path == "/products/search") {
            val parameters = query(exchange)
            val text = parameters["query"].orEmpty().trim()
            val flags = parameters["flags"].orEmpty().split(',').filter { it.isNotBlank() }
            val found = catalog.products.filter { product ->
                listOf(product.name, product.brand, product.category).any { it.contains(text, ignoreCase = true) }
            }
            val response = ProductSearchResponseDto(
                products = found.filter { it.flags.containsAll(flags) },
                flags = found.flatMap { it.flags }.distinct().sorted(),
            )
            return respond(exchange, 200, json.encodeToString(ProductSearchResponseDto.serializer(), response))
        }
        val product = catalog.products.firstOrNull { it.id == URLDecoder.decode(path.removePrefix("/products/"), Charsets.UTF_8) }
            ?: return respond(exchange, 404, """{"error":"product not found"}""")
        respond(exchange, 200, json.encodeToString(ProductDto.serializer(), product))
    }

    /** The home page; with the shopper's store, the weekly ad banner leads to that store's ad. */
    fun homePage(storeId: String?): HomePageDto {
        fun link(banner: CatalogBanner) = if (banner.link == "foodmaxx://flyers" && storeId != null) "${banner.link}?storeId=$storeId" else banner.link
        val sections = listOf(
            HomeSectionDto("featured", "featured", "Featured", catalog.banners.map { HomeItemDto(it.id, it.title, it.subtitle, link = link(it)) }),
            HomeSectionDto("categories", "categories", "Top categories", catalog.categories.map { HomeItemDto(it, it, link = "foodmaxx://categories/$it") }),
            HomeSectionDto("deals", "deals", "On sale for you", catalog.products.filter { it.salePrice != null }.map { it.toItem() }),
        ) + catalog.categories.map { category ->
            HomeSectionDto("category-$category", "products", category, catalog.products.filter { it.category == category }.map { it.toItem() })
        }
        return HomePageDto(sections.filter { it.items.isNotEmpty() })
    }

    private fun ProductDto.toItem() =
        HomeItemDto(id, name, price(salePrice ?: price), link = "foodmaxx://products/$id")

    companion object {
        fun price(value: Double) = "$" + "%.2f".format(value)

        internal fun query(exchange: HttpExchange): Map<String, String> =
            exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (key, value) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
            }

        internal fun respond(exchange: HttpExchange, status: Int, body: String) {
            val bytes = body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
