/*
 * Reads two required string columns from a cursor row and passes them to PairMapper; a null in
 * either throws.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlCursor

class CursorStringPairMapper(
    private val mapper: PairMapper,
) : (SqlCursor) -> Any? {
    override operator fun invoke(cursor: SqlCursor): Any? {
        val first = cursor.getString(0)!!
        val second = cursor.getString(1)!!
        return mapper(first, second)
    }
}
