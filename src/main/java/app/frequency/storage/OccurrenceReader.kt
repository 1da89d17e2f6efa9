/*
 * Serves two unrelated jobs, chosen by kind. Kind 0 reads every occurrence row of one parent
 * constraint from SQLite in ascending timestamp order. Any other kind places a list of Compose
 * Placeables at the origin of a placement scope. The payload and the context passed to invoke must
 * match the chosen kind.
 */
package app.frequency.storage

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.limits.storage.OccurrenceEntity
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.functions.Function1

class OccurrenceReader(
    private val kind: Int,
    private val payload: Serializable,
) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? =
        when (kind) {
            // A mismatch, such as kind 0 with a PlacementScope context, fails with
            // ClassCastException at the cast.
            0 -> readOccurrences(payload as String, context as SQLiteConnection)
            else -> drawPlacedContent(payload as ArrayList<Placeable>, context as PlacementScope)
        }

    private fun readOccurrences(
        parentConstraintId: String,
        connection: SQLiteConnection,
    ): List<OccurrenceEntity> {
        val statement = connection.prepare(
            "SELECT * FROM occurrences WHERE parentConstraintId = ? ORDER BY timeStamp ASC",
        )
        val out = ArrayList<OccurrenceEntity>()
        try {
            statement.bindText(1, parentConstraintId)
            // Column indexes are resolved once before stepping, so a missing column throws before
            // any row is read.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val parentIndex = getColumnIndexOrThrow(statement, "parentConstraintId")
            val timeIndex = getColumnIndexOrThrow(statement, "timeStamp")
            while (statement.step()) {
                val entity = OccurrenceEntity()
                entity.id = statement.getLong(idIndex).toInt()
                // A NULL column is stored as null rather than read as text.
                if (statement.isNull(parentIndex)) {
                    entity.parentConstraintId = null
                } else {
                    entity.parentConstraintId = statement.getText(parentIndex)
                }
                entity.timeStamp = statement.getLong(timeIndex)
                out.add(entity)
            }
            // No matching rows yields an empty list; finally closes the statement both on return
            // and on a throw.
            return out
        } finally {
            statement.close()
        }
    }

    private fun drawPlacedContent(
        placeables: List<Placeable>,
        item: PlacementScope,
    ) {
        // Every placeable goes to (0, 0), so they are stacked on top of each other.
        placeables.forEach { with(item) { it.placeRelative(0, 0) } }
    }
}
