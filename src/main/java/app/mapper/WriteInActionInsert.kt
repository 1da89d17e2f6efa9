/*
 * Inserts one write-in action row made of entryId and the added item's id and title, then notifies
 * WriteInAction listeners.
 */
package app.mapper

import app.di.factories.TripleStatementBinder

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action

class WriteInActionInsert(
    val database: SwiftlyShoppingListDb,
    val action: Action,
    val entryId: String,
) : () -> Unit {
    override fun invoke() {
        val writeInActionQueries = database.writeInActionQueries
        // Only Action.Add is accepted; any other action throws ClassCastException before anything
        // is written.
        val action = action as Action.Add
        val productId = action.item.id
        val title = action.item.title
        writeInActionQueries.driver.execute(
            325236809,
            "INSERT INTO WriteInAction(id, itemId, title)\nVALUES(?, ?, ?)",
            3,
            TripleStatementBinder(entryId, productId, title),
        )
        // The lambda emits the table name, so listeners registered on WriteInAction re-query.
        writeInActionQueries.notifyQueries(325236809) { emit -> emit("WriteInAction") }
    }
}
