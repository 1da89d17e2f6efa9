/*
 * A repository layer over the auto-complete data source for store-search suggestions.
 */
package com.caltano.platform.feature.storedirectory.data

import com.caltano.platform.domain.store.model.SwiftlyPlaceAutoCompleteItem
import com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource
import com.caltano.platform.framework.outcome.Outcome

/** Place suggestions for the store search, from [dataSource]. */
class DefaultStoreAutoCompleteRepository(
    val dataSource: DefaultStoreAutoCompleteRemoteDataSource,
) {
    /**
     * Passes the text through unchanged; trimming, matching and session recording happen in the
     * data source.
     */
    suspend fun getAutoCompleteList(text: String): Outcome<List<SwiftlyPlaceAutoCompleteItem>> =
        dataSource.getAutoCompleteList(text)
}
