/*
 * Forwards a search query to the repository and returns its outcome of product DTOs unchanged,
 * with no filtering or caching here.
 */
package com.caltano.platform.feature.core.search

import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.feature.products.data.ProductDto
import com.caltano.platform.framework.outcome.Outcome

/** Finds the catalog's products for a query. */
class DefaultSearchInteractor(private val repository: DefaultSearchRepository) {
    suspend fun search(query: String): Outcome<List<ProductDto>> = repository.search(query)
}
