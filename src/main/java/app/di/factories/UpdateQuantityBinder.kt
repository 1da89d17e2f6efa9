/*
 * Binds id, item id and quantity to indices 0, 1 and 2, matching the string, string, Double column
 * order that UpdateQuantityRowMapper reads.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlPreparedStatement

class UpdateQuantityBinder(
    private val id: String,
    private val itemId: String,
    private val quantity: Double,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, id)
        statement.bindString(1, itemId)
        statement.bindDouble(2, quantity)
    }
}
