package app.functions3

import android.view.View
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.view.WebViewView

/**
 * Three lambdas behind one switch: case 0 tells whether a view is a clickable media or web view, case 1 checks the
 * work spec table for rows outside states 2, 3 and 5, case 2 configures a navigation argument.
 */
public class SwitchFunction(
    val `kind`: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (`kind`) {
            0 -> {
                val view = arg as View
                return view.isClickable && (view is MediaView || view is WebViewView)
            }
            1 -> {
                val connection = arg as SQLiteConnection
                // The LIMIT applies to the single row the aggregate returns, and COUNT(*) > 0
                // makes its one column 1 or 0.
                val statement = connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1")
                try {
                    // If step() returns no row, the result is false instead of reading a missing
                    // column.
                    return statement.step() && (statement.getLong(0).toInt() != 0)
                } finally {
                    // Closed in finally so the statement is released even when step or getLong
                    // throws.
                    statement.close()
                }
            }
            else -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.a.b = true
                return kotlin.Unit
            }
        }
    }
}
