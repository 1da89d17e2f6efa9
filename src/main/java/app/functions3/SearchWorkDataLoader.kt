/*
 * One function object whose index picks among five branches: dp-to-pixel conversion for a modal
 * activity, running a captured block, loading prerequisite work outputs, copying placeholder text
 * into a search state, and mapping a search result to the domain model. The lambda field holds
 * whatever that branch needs, so index and lambda must be set together.
 */
package app.functions3

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.swiftlyservice.search.model.SearchResult
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.android.layout.util.ResourceUtils

class SearchWorkDataLoader(
    val lambda: Any?,
    val index: Int
) : Function1<Any?, Any?> {

    /**
     * Passing a block alone selects index 1, the branch that runs it.
     */
    constructor(block: Function0<*>) : this(block, 1)

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> ResourceUtils.dpToPx(p1 as Int, lambda as ModalActivity)

            1 -> {
                // The string argument is only cast, then ignored.
                p1 as String
                (lambda as Function0<*>).invoke()
                Unit
            }

            2 -> {
                val workSpecId = lambda as String
                val sql =
                    "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)"
                val connection: SQLiteConnection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare(sql)
                try {
                    statement.bindText(1, workSpecId)
                    val result = mutableListOf<Data>()
                    // Yields one Data per prerequisite of workSpecId, decoded from its stored
                    // output blob; with no prerequisites the list is empty.
                    while (statement.step()) {
                        val blob = statement.getBlob(0)
                        val data = Data.fromByteArray(blob)
                        result.add(data)
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            3 -> {
                val viewState = lambda as ProductComponentViewState
                (p1 as SearchModelState).copy(placeholderText = viewState.placeholderText)
            }

            else -> (lambda as DefaultSearchRemoteDataSource).toDomain(p1 as SearchResult)
        }
    }
}
