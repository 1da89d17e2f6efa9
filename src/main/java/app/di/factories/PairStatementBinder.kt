package app.di.factories

import app.cash.sqldelight.driver.android.AndroidStatement

class PairStatementBinder(
    private val correlationId: String,
    private val shoppingListId: String,
) : (AndroidStatement) -> Unit {
    /**
     * Parameters bind by zero-based position, so their order must match the statement's
     * placeholders.
     */
    override operator fun invoke(statement: AndroidStatement) {
        statement.bindString(0, correlationId)
        statement.bindString(1, shoppingListId)
    }
}
