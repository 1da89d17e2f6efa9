/*
 * Binds id, item id and title to indices 0, 1 and 2, the order in which PendingIntentLauncher kind
 * 0 reads them from a cursor.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlPreparedStatement

class UpdateTitleBinder(
    private val id: String,
    private val itemId: String,
    private val title: String,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, id)
        statement.bindString(1, itemId)
        statement.bindString(2, title)
    }
}
