/*
 * Reads id, item id and title from a cursor row and builds a WriteInAction through
 * WriteInActionFactory; a null in any column throws.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlCursor

class TripleCursorMapper(
    private val mapper: WriteInActionFactory,
) : (SqlCursor) -> Any? {
    override operator fun invoke(cursor: SqlCursor): Any? {
        val id = cursor.getString(0)!!
        val itemId = cursor.getString(1)!!
        val title = cursor.getString(2)!!
        return mapper(id, itemId, title)
    }
}
