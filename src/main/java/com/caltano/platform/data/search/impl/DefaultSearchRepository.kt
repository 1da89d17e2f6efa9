/*
 * Runs product searches through a SearchDataSource and keeps only the list of products from the
 * response.
 */
package com.caltano.platform.data.search.impl

import com.caltano.platform.data.search.SearchDataSource
import com.caltano.platform.feature.products.data.ProductDto
import com.caltano.platform.framework.outcome.Outcome

/** Product search: the products that match a query. */
class DefaultSearchRepository(private val dataSource: SearchDataSource) {
    /**
     * No flags are ever sent, and an error Outcome passes through unchanged.
     */
    suspend fun search(query: String): Outcome<List<ProductDto>> = dataSource.search(query, emptyList()).mapSuccess { it.products }
}
