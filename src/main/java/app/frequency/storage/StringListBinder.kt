/*
 * Runs one SQL statement a single time, binding each string of the collection as text to the
 * positional parameters in iteration order.
 */
package app.frequency.storage

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class StringListBinder(
    private val values: Collection<String>,
    private val sql: String,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            val bindValues = values
            val iterator = bindValues.iterator()
            // Parameters are 1-based: for values [a, b], a binds to 1 and b to 2, and an empty
            // collection binds nothing.
            var index = 1
            while (iterator.hasNext()) {
                val value = iterator.next()
                statement.bindText(index, value)
                index += 1
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
