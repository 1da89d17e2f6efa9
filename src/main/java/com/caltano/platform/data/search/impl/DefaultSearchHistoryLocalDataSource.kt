/*
 * Keeps each user's search history in SwiftlySearchHistoryDB, reading it newest first and
 * rewriting it on each save so that at most MAX_SEARCHES entries stay.
 */
package com.caltano.platform.data.search.impl

import java.time.Clock

/** The shopper's last five searches, newest first; a search made again moves to the front. */
class DefaultSearchHistoryLocalDataSource(private val db: SwiftlySearchHistoryDB, private val clock: Clock = Clock.systemUTC()) {
    fun getRecentSearches(userId: String): List<String> =
        db.searchHistoryQueries.fetchAll(userId).executeAsList().map { it.query }

    /**
     * Runs as one transaction, so the read, the evictions and the insert see and leave a
     * consistent history.
     */
    fun save(userId: String, query: String) = db.searchHistoryQueries.transaction {
        val all = db.searchHistoryQueries.fetchAll(userId).executeAsList().toMutableList()
        // Matching ignores case, so an earlier "milk" gives way to "Milk".
        all.find { it.query.equals(query, ignoreCase = true) }?.let { duplicate ->
            all.remove(duplicate)
            db.searchHistoryQueries.evictById(duplicate.id)
        }
        // fetchAll is newest first, so the last entry is the oldest. With 5 kept and a new query,
        // one is evicted and the insert brings the count back to 5.
        while (all.size >= MAX_SEARCHES) db.searchHistoryQueries.evictById(all.removeAt(all.lastIndex).id)
        db.searchHistoryQueries.insert(query, userId, clock.millis())
    }

    companion object {
        const val MAX_SEARCHES = 5
    }
}
