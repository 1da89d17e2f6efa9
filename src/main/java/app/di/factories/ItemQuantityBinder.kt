package app.di.factories

import app.cash.sqldelight.driver.android.AndroidStatement

class ItemQuantityBinder(
    private val itemId: String,
    private val quantity: Double,
) : (AndroidStatement) -> Unit {
    override fun invoke(statement: AndroidStatement) {
        // Quantity goes to index 0 and itemId to index 1, the reverse of constructor order.
        statement.bindDouble(0, quantity)
        statement.bindString(1, itemId)
    }
}
