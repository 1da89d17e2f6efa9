// Stand-in for the retailer's brand page API (a server that can't be had here), served by
// StoreApiStubServer: the brand landing pages it is given, as the app's LandingPageView.
package com.caltano.storeapi

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemDTO
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageView
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductListItemDTO
import com.caltano.platform.swiftlyservice.brandlandingpage.model.TitleItemDTO
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import kotlinx.serialization.json.Json

/** A brand page: its title and its product lists (a title and product ids each). */
data class BrandPage(val internalName: String, val title: String, val productLists: List<Pair<String, List<String>>>)

/**
 * - `GET /brandpages/<internalName>`: `{"items":[{"titleItemDTO":{"title"}},{"productListItemDTO":
 *   {"title","products":[<product id>...]}}...]}`, or 404 for a page it doesn't have.
 */
class BrandPageApi(private val pages: List<BrandPage>) {
    private val json = Json { encodeDefaults = true }

    fun register(server: HttpServer) {
        server.createContext("/brandpages") { exchange ->
            exchange.use {
                val name = URLDecoder.decode(it.requestURI.rawPath.removePrefix("/brandpages/"), Charsets.UTF_8)
                val page = pages.firstOrNull { page -> page.internalName == name }
                    ?: return@createContext HomeProductsApi.respond(it, 404, """{"error":"page not found"}""")
                val items = listOf(LandingPageItemDTO(titleItemDTO = TitleItemDTO(page.title))) +
                    page.productLists.map { (title, ids) -> LandingPageItemDTO(productListItemDTO = ProductListItemDTO(title, ids)) }
                HomeProductsApi.respond(it, 200, json.encodeToString(LandingPageView.serializer(), LandingPageView(items)))
            }
        }
    }

    companion object {
        /** A made-up brand's page, on the sample catalog's products. */
        fun samplePages() = listOf(
            BrandPage("valley-farms", "Valley Farms", listOf("Fresh from the valley" to listOf("p1", "p2"))),
        )
    }
}
