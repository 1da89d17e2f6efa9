/*
 * Turns one SQLDelight cursor row into an Action by handing its correlation id, shopping list id
 * and optional action type to ActionFactory.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.shoppinglist.ActionQueries
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb

class ActionCursorMapper(
    private val mapper: ActionFactory,
    private val queries: ActionQueries,
) : (SqlCursor) -> Any? {
    override operator fun invoke(cursor: SqlCursor): Any? {
        val correlationId = cursor.getString(0)!!
        val shoppingListId = cursor.getString(1)!!
        val actionType = cursor.getString(2)
        return mapper(correlationId, shoppingListId, if (actionType != null) {
            // A stored name with no matching ActionTypeDb constant makes valueOf throw, while a
            // null column yields a null type.
            ActionTypeDb.valueOf(actionType)
        } else {
            null
        })
    }
}
