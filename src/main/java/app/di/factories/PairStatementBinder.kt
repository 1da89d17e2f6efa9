/*
 * Binds a correlation id and then a shopping list id to a prepared statement's first two
 * parameters on each call.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlPreparedStatement

class PairStatementBinder(
    private val correlationId: String,
    private val shoppingListId: String,
) : (SqlPreparedStatement) -> Unit {
    override operator fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, correlationId)
        statement.bindString(1, shoppingListId)
    }
}
