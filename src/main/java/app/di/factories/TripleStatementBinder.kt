/*
 * Binds entry id, item id and title, in that order, to a prepared statement's first three
 * parameters whenever the statement runs.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlPreparedStatement

class TripleStatementBinder(
    private val entryId: String,
    private val itemId: String,
    private val title: String,
) : (SqlPreparedStatement) -> Unit {
    override operator fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, entryId)
        statement.bindString(1, itemId)
        statement.bindString(2, title)
    }
}
