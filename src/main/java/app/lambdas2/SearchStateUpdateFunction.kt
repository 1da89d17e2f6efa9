/*
 * Callbacks chosen by tag: run a stored no-argument function, raise a work spec's run attempt
 * count, copy the search state with a store's id and catering flag, or map a search result to its
 * domain form.
 */
package app.lambdas2

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.swiftlyservice.search.model.SearchResult

internal class SearchStateUpdateFunction(
    private val payload: Any?,
    private val tag: Int,
) : (Any?) -> Any? {
    /**
     * Wraps a no-argument function under tag 0, so invoking runs it and returns Unit.
     */
    constructor(
        function: Function0<*>,
    ) : this(function, 0)

    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            (payload as Function0<*>).invoke()
            Unit
        }
        1 -> (p1 as SQLiteConnection).let { connection ->
            connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?").use { stmt ->
                stmt.bindText(1, payload as String)
                stmt.step()
                // Read only after step() has run the update, so it gives the rows that update
                // changed, 0 when no row has the id.
                getTotalChangedRows(connection)
            }
        }
        2 -> (p1 as SearchModelState).copy(
            storeId = (payload as StoreDetailV2?)?.id,
            isCateringApplied = (payload as StoreDetailV2?)?.isCateringApplied ?: false,
        )
        else -> (payload as DefaultSearchRemoteDataSource).toDomain(p1 as SearchResult)
    }
}
