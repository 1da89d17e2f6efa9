package app.di.factories

import app.cash.sqldelight.driver.android.AndroidStatement

class TripleStatementBinder(
    private val entryId: String,
    private val itemId: String,
    private val title: String,
) : (AndroidStatement) -> Unit {
    /**
     * Bind order entryId, itemId, title must match the column order TripleCursorMapper reads back.
     */
    override operator fun invoke(statement: AndroidStatement) {
        statement.bindString(0, entryId)
        statement.bindString(1, itemId)
        statement.bindString(2, title)
    }
}
