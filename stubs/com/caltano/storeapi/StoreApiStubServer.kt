// Stand-in for the retailer's store API (a server that can't be had here): a small HTTP server on
// this machine, on the JDK's com.sun.net.httpserver, that answers the store search and store
// detail requests of DefaultStoreLocatorRemoteDataSource from the stores it is given.
package com.caltano.storeapi

import com.caltano.platform.feature.storelocator.data.StoreDepartmentDto
import com.caltano.platform.feature.storelocator.data.StoreDto
import com.caltano.platform.feature.storelocator.data.StoreHoursDto
import com.caltano.platform.feature.storelocator.data.StoreSearchResponseDto
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlin.math.roundToLong

/**
 * The store API stand-in.
 *
 * - `GET /stores/search?lat=<deg>&lng=<deg>[&query=<text>][&radius=<miles, default 50>]`:
 *   `{"stores":[<store>...]}`, the stores within the radius whose name, number or address contains
 *   the query (any case), nearest first, each with `distanceMiles`. Without lat/lng: 400.
 * - `GET /stores/<id>`: `<store>`, or 404 `{"error":"store not found"}`.
 * - `GET /pages/<name>`: a web page ([WebPages]).
 *
 * A store is a [StoreDto] as JSON: id, number, name, status, address, city, state, postalCode,
 * latitude, longitude, timeZone, phone, hours `[{"day":"MONDAY","type":"OPEN","open":"07:00",
 * "close":"22:00"}]`, departments `[{"id","name","phone","hours"}]`, languages, paymentMethods,
 * amenities.
 */
class StoreApiStubServer(
    private val stores: List<StoreDto>,
    port: Int = 0,
    val loyalty: LoyaltyApi = LoyaltyApi(emptyList()),
    val webPages: WebPages = WebPages(WebPages.samplePages()),
    val cart: CartApi = CartApi(Catalog.sample(), CartApi.sampleBarcodes()),
    val remoteConfig: RemoteConfigApi = RemoteConfigApi(),
    val analytics: AnalyticsApi = AnalyticsApi(),
    val shopperAddresses: ShopperAddressApi = ShopperAddressApi(ShopperAddressApi.sampleAddresses()),
    val brandPages: BrandPageApi = BrandPageApi(BrandPageApi.samplePages()),
) : AutoCloseable {
    /** The shopping list API: each shopper's lists. */
    val shoppingLists = ShoppingListApi()
    private val json = Json { encodeDefaults = true }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/stores") { exchange -> exchange.use { handle(it) } }
        HomeProductsApi(Catalog.sample()).register(server)
        cart.register(server)
        remoteConfig.register(server)
        analytics.register(server)
        shopperAddresses.register(server)
        brandPages.register(server)
        shoppingLists.register(server)
        server.createContext("/loyalty", loyalty)
        webPages.register(server)
    }

    /** The authentication and shopper account API. */
    val identity = IdentityApi(server)

    /** The base URL the app's API configuration takes. */
    val baseUrl: String get() = "http://localhost:${server.address.port}"

    fun start(): StoreApiStubServer = apply { server.start() }

    /** Starts this server and points the app's API at it. */
    fun startForApp(): StoreApiStubServer = start().also {
        System.setProperty(ServiceEnvironmentConfiguration.API_BASE_URL_PROPERTY, it.baseUrl)
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        if (exchange.requestMethod != "GET") return exchange.respond(405, """{"error":"method not allowed"}""")
        if (path == "/stores/search") return search(exchange)
        val id = URLDecoder.decode(path.removePrefix("/stores/"), Charsets.UTF_8)
        val store = stores.firstOrNull { it.id == id }
            ?: return exchange.respond(404, """{"error":"store not found"}""")
        exchange.respond(200, json.encodeToString(StoreDto.serializer(), store))
    }

    private fun search(exchange: HttpExchange) {
        val parameters = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }
        val latitude = parameters["lat"]?.toDoubleOrNull()
        val longitude = parameters["lng"]?.toDoubleOrNull()
        if (latitude == null || longitude == null) return exchange.respond(400, """{"error":"lat and lng are required"}""")
        val radius = parameters["radius"]?.toDoubleOrNull() ?: DEFAULT_RADIUS_MILES
        val query = parameters["query"]?.trim().orEmpty()
        val point = SwiftlyLatLong(latitude, longitude)
        val found = stores
            .map { it to point.distanceInMilesTo(SwiftlyLatLong(it.latitude, it.longitude)) }
            .filter { (store, distance) -> distance <= radius && (query.isEmpty() || store.matches(query)) }
            .sortedBy { (_, distance) -> distance }
            .map { (store, distance) -> store.copy(distanceMiles = (distance * 100).roundToLong() / 100.0) }
        exchange.respond(200, json.encodeToString(StoreSearchResponseDto.serializer(), StoreSearchResponseDto(found)))
    }

    private fun StoreDto.matches(query: String): Boolean =
        listOf(name, number, address, city, state, postalCode).any { it.contains(query, ignoreCase = true) }

    companion object {
        const val DEFAULT_RADIUS_MILES = 50.0

        /** Starts a server with [sampleStores] on a free port and points the app's API at it. */
        fun startForApp(port: Int = 0): StoreApiStubServer {
            val server = StoreApiStubServer(sampleStores(), port, LoyaltyApi(
                LoyaltyApi.sampleCoupons(), clipLimit = 3, rewards = LoyaltyApi.sampleRewards(), welcomePoints = 600,
                newMemberCashback = LoyaltyApi.sampleCashback(), cashOutMethods = LoyaltyApi.sampleCashOutMethods(),
                challenges = LoyaltyApi.sampleChallenges(), rebates = LoyaltyApi.sampleRebates(),
            ), remoteConfig = RemoteConfigApi(RemoteConfigApi.parse(System.getProperty("start.remoteConfig"))))
            return server.startForApp()
        }

        /** A handful of made-up stores around Sacramento and the Bay Area. */
        fun sampleStores(): List<StoreDto> {
            val weekdays = listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")
            fun hours(open: String, close: String, sunday: StoreHoursDto? = null) =
                weekdays.map { day -> if (day == "SUNDAY" && sunday != null) sunday else StoreHoursDto(day, "OPEN", open, close) }
            val pharmacy = StoreDepartmentDto(
                id = "pharmacy",
                name = "Pharmacy",
                phone = "(916) 555-0190",
                hours = hours("09:00", "19:00", sunday = StoreHoursDto("SUNDAY", "CLOSE_ALL_DAY")),
            )
            val bakery = StoreDepartmentDto(id = "bakery", name = "Bakery", hours = hours("06:00", "14:00"))
            return listOf(
                StoreDto(
                    id = "101", number = "101", name = "FoodMaxx Natomas", address = "1200 Garden Hwy",
                    city = "Sacramento", state = "CA", postalCode = "95833", latitude = 38.6105, longitude = -121.5009,
                    timeZone = "America/Los_Angeles", phone = "(916) 555-0101", hours = hours("06:00", "23:00"),
                    departments = listOf(pharmacy, bakery), languages = listOf("en", "es"),
                    paymentMethods = listOf("Cash", "Credit card", "EBT"), amenities = listOf("Parking", "Restrooms"),
                ),
                StoreDto(
                    id = "102", number = "102", name = "FoodMaxx Florin", address = "4500 Florin Rd",
                    city = "Sacramento", state = "CA", postalCode = "95823", latitude = 38.4957, longitude = -121.4475,
                    timeZone = "America/Los_Angeles", phone = "(916) 555-0102", hours = hours("00:00", "00:00").map { it.copy(type = "OPEN_24_HOURS", open = null, close = null) },
                    departments = listOf(bakery), languages = listOf("en"), paymentMethods = listOf("Cash", "Credit card"),
                ),
                StoreDto(
                    id = "103", number = "103", name = "FoodMaxx Elk Grove", address = "8800 Laguna Blvd",
                    city = "Elk Grove", state = "CA", postalCode = "95758", latitude = 38.4246, longitude = -121.4391,
                    timeZone = "America/Los_Angeles", phone = "(916) 555-0103",
                    hours = hours("07:00", "22:00", sunday = StoreHoursDto("SUNDAY", "OPEN", "08:00", "20:00")),
                    departments = listOf(pharmacy), paymentMethods = listOf("Cash", "Credit card", "EBT"),
                ),
                StoreDto(
                    id = "201", number = "201", name = "FoodMaxx East Oakland", address = "300 Hegenberger Rd",
                    city = "Oakland", state = "CA", postalCode = "94621", latitude = 37.7356, longitude = -122.1966,
                    timeZone = "America/Los_Angeles", phone = "(510) 555-0201", hours = hours("06:00", "00:00"),
                    departments = listOf(bakery), languages = listOf("en", "es", "zh"),
                ),
                StoreDto(
                    id = "202", number = "202", name = "FoodMaxx San Jose", address = "1500 Story Rd",
                    city = "San Jose", state = "CA", postalCode = "95122", latitude = 37.3354, longitude = -121.8531,
                    timeZone = "America/Los_Angeles", phone = "(408) 555-0202", hours = hours("07:00", "23:00"),
                    status = "CLOSED",
                ),
            )
        }

        /** Runs the stand-in alone: `StoreApiStubServer [port]`; prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StoreApiStubServer(sampleStores(), args.firstOrNull()?.toIntOrNull() ?: 0).start()
            println("Store API stand-in at ${server.baseUrl}")
        }
    }
}

/** Answers with a JSON body. */
internal fun HttpExchange.respond(status: Int, body: String) {
    val bytes = body.toByteArray(Charsets.UTF_8)
    responseHeaders.add("Content-Type", "application/json; charset=utf-8")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}
