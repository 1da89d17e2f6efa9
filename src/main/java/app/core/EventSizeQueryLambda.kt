/*
 * Kind 0 logs a tap and returns Unit; any other kind sums eventSize over all rows of events on the
 * given SQLite connection.
 */
package app.core

import com.caltano.platform.util.slog

class EventSizeQueryLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            p1 as String
            slog.d("did tap item")
            Unit
        }

        else -> run {
            val conn = p1 as androidx.sqlite.SQLiteConnection
            val stmt = conn.prepare("SELECT SUM(eventSize) FROM events")
            try {
                // SUM yields one row, so the 0 fallback only covers a missing row; toInt() keeps
                // the low 32 bits of the total.
                if (stmt.step()) stmt.getLong(0).toInt() else 0
            } finally {
                // Runs even when step or getLong throws.
                stmt.close()
            }
        }
    }
}
