/*
 * Bundles two unrelated callbacks into one Function1, with kind set by whichever constructor is
 * used. The placement form places two lists of measured items into the scope it is given. The
 * history form saves a query as the user's newest search after removing a case-insensitive repeat
 * and trimming old rows. Each branch casts the untyped fields back to what its constructor stored.
 */
package app.generated.util

import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import com.caltano.platform.data.search.impl.DefaultSearchHistoryLocalDataSource
import com.caltano.platform.data.search.impl.SwiftlySearchHistoryDB
import java.io.Serializable
import java.time.Clock
import kotlinx.datetime.Instant

// kind 0 places lazy list items; kind 1 records a search query in the user's history.
class SearchHistoryWriter private constructor(
    val kind: Int,
    val first: Any,
    val second: Serializable,
    val third: Any,
) : Function1<Any?, Any?> {

    constructor(
        state: MutableState<*>,
        placedItems: ArrayList<*>,
        stickyItems: List<*>,
        flag: Boolean,
    ) : this(0, state, placedItems, stickyItems)

    constructor(
        db: SwiftlySearchHistoryDB,
        userId: String,
        source: DefaultSearchHistoryLocalDataSource,
        query: String,
    ) : this(1, db, userId, query)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as MutableState<*>
                val placedItems = second as ArrayList<*>
                val stickyItems = third as List<*>
                val scope = o as Placeable.PlacementScope
                scope.a = true
                // Placed items go in first and sticky items after, so within one pass the sticky
                // items are placed last.
                for (i in 0 until placedItems.size) {
                    (placedItems[i] as LazyListMeasuredItem).place(scope)
                }
                for (i in 0 until stickyItems.size) {
                    (stickyItems[i] as LazyListMeasuredItem).place(scope)
                }
                scope.a = false
                // Reading the state ties this placement to its changes.
                state.value
                return Unit
            }
            else -> {
                val db = first as SwiftlySearchHistoryDB
                val userId = second as String
                val query = third as String
                // Works on a mutable copy of the user's rows so each removal below can be made
                // both in memory and, by id, in the database.
                val all = db.searchHistoryQueries.fetchAll(userId).executeAsList().toMutableList()
                // Matches ignore letter case, so saving "Milk" when "milk" is stored deletes the
                // old row and the new one takes its place.
                val dup = all.find { it.query.equals(query, ignoreCase = true) }
                if (dup != null) {
                    all.remove(dup)
                    db.searchHistoryQueries.evictById(dup.id)
                }
                // Drop the last entries until there is room for the new one among five.
                while (all.size >= 5) {
                    // For example, five rows with no repeat lose one from the end, leaving four,
                    // so after the insert the user has five again.
                    db.searchHistoryQueries.evictById(all.removeAt(all.lastIndex).id)
                }
                val searchHistoryQueries = db.searchHistoryQueries
                val timeStamp = Instant(Clock.systemUTC().instant()).toEpochMilliseconds()
                searchHistoryQueries.a.execute(
                    2005528493,
                    "INSERT INTO SearchHistory(\n    query,\n    userId,\n    timeStamp\n) VALUES (?, ?, ?)",
                ) {
                    bindString(0, query)
                    bindString(1, userId)
                    bindLong(2, timeStamp)
                }
                // Tells observers of the SearchHistory table that it changed, so live queries over
                // it can run again.
                searchHistoryQueries.notifyQueries(2005528493) { emit -> emit("SearchHistory") }
                return Unit
            }
        }
    }
}
