/*
 * Turns a cursor row into an object through the factory: columns 0 to 5 pass straight through, and
 * column 6 is decoded back into an ordered map.
 */
package app.adapters

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.dataads.PendingTelemetryQueries

class PendingTelemetryCursorMapper(
    val factory: (String, Long, String, String, String, String, LinkedHashMap<String, String>) -> Any,
    val queries: PendingTelemetryQueries,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val cursor = p1 as SqlCursor
        return factory(
            cursor.getString(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getString(5)!!,
            // One key|value pair per line; no properties is no line.
            cursor.getString(6)!!.split("\n").filter { it.isNotEmpty() }.associateTo(LinkedHashMap()) {
                // Limit 2 splits only at the first bar, so "a|b|c" gives key "a" and value "b|c";
                // a repeated key keeps its last value.
                val parts = it.split("|", limit = 2)
                parts[0] to parts[1]
            },
        )
    }
}
