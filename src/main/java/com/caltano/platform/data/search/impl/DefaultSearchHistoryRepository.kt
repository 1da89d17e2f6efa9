/*
 * Moves the search history's database work onto an injected dispatcher, IO by default, and
 * otherwise passes calls straight to the local data source.
 */
package com.caltano.platform.data.search.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The shopper's recent searches, kept on the device; the database is read and written off the main thread. */
class DefaultSearchHistoryRepository(
    private val localDataSource: DefaultSearchHistoryLocalDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * withContext suspends the caller until the query finishes on the dispatcher, then resumes
     * with its list.
     */
    suspend fun getRecentSearches(userId: String): List<String> = withContext(dispatcher) { localDataSource.getRecentSearches(userId) }

    suspend fun save(userId: String, query: String) = withContext(dispatcher) { localDataSource.save(userId, query) }
}
