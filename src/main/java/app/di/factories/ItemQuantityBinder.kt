/*
 * Binds a quantity at index 0 and then an item id at index 1 to a prepared SQL statement.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlPreparedStatement

class ItemQuantityBinder(
    private val itemId: String,
    private val quantity: Double,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindDouble(0, quantity)
        statement.bindString(1, itemId)
    }
}
