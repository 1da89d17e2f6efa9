/*
 * Index 0 converts a dp value to pixels for the captured context; any other index lists the ids of
 * work specs tied to the captured name.
 */
package app.functions3

import android.content.Context
import androidx.sqlite.SQLiteConnection
import com.urbanairship.android.layout.util.ResourceUtils

class WorkSpecQueryFunction(
    val arg: Any?,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(dim: Any?): Any? {
        return when (index) {
            0 -> ResourceUtils.dpToPx(dim as Int, arg as Context)

            else -> {
                val name = arg as String
                val sql =
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                val connection = dim as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    statement.bindText(1, name)
                    val result = mutableListOf<String>()
                    while (statement.step()) {
                        val id = statement.getText(0)
                        result.add(id)
                    }
                    result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
