/*
 * Binds one telemetry row to statement positions 0 to 6, packing the map into a single text column
 * that PendingTelemetryCursorMapper splits back apart.
 */
package app.adapters

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.dataads.PendingTelemetryQueries

class PendingTelemetryInsertBinder(
    val rowKey: String,
    val timestamp: Long,
    val type: String,
    val source: String,
    val network: String,
    val format: String,
    val queries: PendingTelemetryQueries,
    val values: LinkedHashMap<String, String>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = (p1 as SqlPreparedStatement).run {
        bindString(0, rowKey)
        bindLong(1, timestamp)
        bindString(2, type)
        bindString(3, source)
        bindString(4, network)
        bindString(5, format)
        // One key|value pair per line.
        bindString(6, values.entries.joinToString(separator = "\n") { "${it.key}|${it.value}" })
        // Returns Unit rather than the last bind call's result; an empty map binds an empty
        // string.
        Unit
    }
}
