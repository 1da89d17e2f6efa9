/*
 * Declares the search history table and its SQL by hand in SQLDelight's generated style.
 * SearchHistoryQueries runs statements on the SqlDriver and, after each write, notifies the
 * listeners of the SearchHistory table so live fetchAll queries run again. SwiftlySearchHistoryDB
 * holds the queries and the schema that creates the table.
 */
package com.caltano.platform.data.search.impl

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/** A search the shopper made, newest first by [timeStamp] (epoch milliseconds). */
data class SearchHistory(val id: Long, val query: String, val userId: String, val timeStamp: Long)

/** The search history queries (the shape SQLDelight generates from SearchHistory.sq). */
class SearchHistoryQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Column indexes follow the SELECT in FetchAllQuery, and the non-null assertions rely on every
     * column being NOT NULL.
     */
    fun fetchAll(userId: String): Query<SearchHistory> = FetchAllQuery(userId) { cursor ->
        SearchHistory(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!)
    }

    fun evictById(id: Long) {
        driver.execute(EVICT, "DELETE FROM SearchHistory WHERE id = ?", 1) { bindLong(0, id) }
        // Emitting the table name is what makes the listeners of FetchAllQuery hear the change.
        notifyQueries(EVICT) { emit -> emit("SearchHistory") }
    }

    fun insert(query: String, userId: String, timeStamp: Long) {
        driver.execute(INSERT, "INSERT INTO SearchHistory(query, userId, timeStamp) VALUES (?, ?, ?)", 3) {
            bindString(0, query)
            bindString(1, userId)
            bindLong(2, timeStamp)
        }
        notifyQueries(INSERT) { emit -> emit("SearchHistory") }
    }

    /**
     * Listens on the whole table, so a write for any user notifies it.
     */
    private inner class FetchAllQuery<T : Any>(private val userId: String, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("SearchHistory", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("SearchHistory", listener = listener)

        /**
         * The id tie-break keeps two searches saved in the same millisecond in insert order,
         * newest first.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(FETCH_ALL, "SELECT id, query, userId, timeStamp FROM SearchHistory WHERE userId = ? ORDER BY timeStamp DESC, id DESC", mapper, 1) {
                bindString(0, userId)
            }
    }

    /**
     * Each statement has its own identifier, the key the driver uses to tell statements apart.
     */
    private companion object {
        const val FETCH_ALL = 1
        const val EVICT = 2
        const val INSERT = 3
    }
}

/** The search history database. */
class SwiftlySearchHistoryDB(driver: SqlDriver) {
    val searchHistoryQueries = SearchHistoryQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // create builds the table for a new database at this version.
        override val version: Long = 1

        // AUTOINCREMENT makes ids only grow, which the id tie-break in FetchAllQuery relies on.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(
                null,
                "CREATE TABLE SearchHistory(id INTEGER PRIMARY KEY AUTOINCREMENT, query TEXT NOT NULL, userId TEXT NOT NULL, timeStamp INTEGER NOT NULL)",
                0,
            )
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: app.cash.sqldelight.db.AfterVersion) =
            QueryResult.Unit
    }
}
