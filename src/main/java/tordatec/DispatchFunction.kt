/*
 * Merges several one-argument lambdas into one callable: lambdaId picks the branch that invoke
 * runs, and captured holds that branch's closed-over value. Each branch casts captured and obj to
 * the types it needs, so a mismatched pair throws ClassCastException when called.
 */
package tordatec

import androidx.compose.runtime.MutableState
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.urbanairship.android.layout.view.LabelView

/** Several single-argument lambdas merged into one class; [lambdaId] selects which body runs. */
public class DispatchFunction(
    public val captured: Any?,
    public val lambdaId: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? =
        when (lambdaId) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                Unit
            }
            1 -> {
                (captured as LabelView).contentDescription = obj as String
                Unit
            }
            2 -> captured
            3 -> {
                val connection = obj as SQLiteConnection
                // Sets the workspec row whose id is captured to state 5. Its stop_reason becomes 1
                // if its state was 1, otherwise -256. The branch then returns the count of changed
                // rows.
                val statement = connection.prepare(
                    "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?",
                )
                try {
                    statement.bindText(1, captured as String)
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    // Closes the statement even when binding or stepping throws.
                    statement.close()
                }
            }
            else -> (obj as SearchModelState).copy(recentSearches = captured as List<Nothing>)
        }
}
