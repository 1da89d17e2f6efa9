/*
 * Dispatches on kind to one of three actions on the captured value. Kind 0 records in the
 * challenge-details state whether the captured account has a linked account. Kind 1 places every
 * measured child in a captured vector. Any other kind loads one preference row by the captured id,
 * preparing, binding, reading and closing a statement on the connection passed as p1.
 */
package app.lambdas.loyalty

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState
import com.urbanairship.PreferenceData

class QueryLambda(
    private val value: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val account = value as ShopperAccount?
                val state = p1 as ChallengeDetailsModelState
                // The flag is true only when the account, its profile and the linked account id
                // are all non-null; a null account gives false.
                state.copy(hasLinkedAccount = account?.profile?.linkedAccountId != null)
            }
            1 -> {
                val vector = value as MutableVector<*>
                val scope = p1 as Placeable.PlacementScope
                val size = vector.size
                // The size is read once before the loop, and children are placed in vector order.
                for (index in 0 until size) {
                    (vector[index] as MeasureResult).placeChildren()
                }
                Unit
            }
            else -> {
                val id = value as String
                val connection = p1 as SQLiteConnection
                val sql = "SELECT * FROM preferences WHERE (`_id` == ?)"
                val statement = connection.prepare(sql)
                try {
                    statement.bindText(1, id)
                    // Both column lookups run before stepping and throw if the result set lacks
                    // the named column.
                    val idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id")
                    val valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value")
                    // Only the first row is read; any further matching rows are ignored.
                    if (statement.step()) {
                        val dbId = statement.getText(idIndex)
                        val dbValue = if (statement.isNull(valueIndex)) {
                            null
                        } else {
                            statement.getText(valueIndex)
                        }
                        PreferenceData(dbId, dbValue)
                    } else {
                        // A missing id throws IllegalStateException instead of returning null.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.urbanairship.PreferenceData'.")
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
