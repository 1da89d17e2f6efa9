/*
 * Declares one suspending product search by query and flags, answered as an Outcome of the
 * catalog's search response.
 */
package com.caltano.platform.data.search

import com.caltano.platform.feature.products.data.ProductSearchResponseDto
import com.caltano.platform.framework.outcome.Outcome

/** Where product searches are answered (the catalog API). */
interface SearchDataSource {
    suspend fun search(query: String, flags: List<String>): Outcome<ProductSearchResponseDto>
}
