/*
 * Kind 0 reads two non-null strings and a Double from a cursor row and passes them to an
 * ItemActionFactory target. Any other kind sets an autofill node's bounding box to a layout's
 * bounds in the window and returns Unit.
 */
package app.di.factories

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import app.cash.sqldelight.db.SqlCursor

class UpdateQuantityRowMapper(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val cursor = p1 as SqlCursor
            (target as ItemActionFactory)(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getDouble(2)!!,
            )
        }
        else -> {
            (target as AutofillNode).boundingBox = (p1 as LayoutCoordinates).boundsInWindow()
            Unit
        }
    }
}
