/*
 * Binds one Action's correlation id, shopping list id and action type to a prepared statement's
 * first three parameters.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.data.shoppinglist.ActionQueries
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb

class ActionInsertBinder(
    private val correlationId: String,
    private val shoppingListId: String,
    private val actionType: ActionTypeDb,
    private val queries: ActionQueries,
) : (SqlPreparedStatement) -> Unit {
    override operator fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, correlationId)
        statement.bindString(1, shoppingListId)
        // Stores the enum constant's name, which ActionCursorMapper reads back with valueOf, so
        // renaming a constant breaks reading existing rows.
        statement.bindString(2, actionType.name)
    }
}
