/*
 * Defines the catalog's product and search payloads and reads them from the catalog API through
 * the home page data source, which decodes each response with the given serializer into an
 * Outcome. getProduct asks for one product by id. search sends the query and the selected flags as
 * request parameters, with the flags joined into one comma-separated value. For example, flags
 * organic and local become organic,local, and an empty list sends null rather than an empty
 * string.
 */
package com.caltano.platform.feature.products.data

import com.caltano.platform.data.homepage.DefaultHomePageDataSource
import com.caltano.platform.data.search.SearchDataSource
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.serialization.Serializable

/** A product of the catalog; with a [salePrice] it is on sale. */
@Serializable
data class ProductDto(
    val id: String,
    val name: String,
    val brand: String,
    val category: String,
    val price: Double,
    val salePrice: Double? = null,
    val size: String = "",
    val flags: List<String> = emptyList(),
    val description: String = "",
)

/** The products that match a search, and the flags (organic, local, ...) that narrow them further. */
@Serializable
data class ProductSearchResponseDto(val products: List<ProductDto>, val flags: List<String>)

/** The catalog API: a product (`GET products/{id}`) and product search (`GET products/search`). */
class DefaultProductsRepository(private val dataSource: DefaultHomePageDataSource) : SearchDataSource {
    /**
     * The id goes into the path exactly as given, with no encoding here.
     */
    suspend fun getProduct(productId: String): Outcome<ProductDto> = dataSource.get("products/$productId", ProductDto.serializer())

    /** Products whose name, brand or category has [query], with every one of [flags] when any are given. */
    override suspend fun search(query: String, flags: List<String>): Outcome<ProductSearchResponseDto> =
        dataSource.get(
            "products/search",
            ProductSearchResponseDto.serializer(),
            "query" to query,
            "flags" to flags.joinToString(",").ifEmpty { null },
        )
}
