/*
 * Reads and writes the shopping lists in the device database and queues each change for the
 * shopping list API. runAction applies a change and records it as an Action row in one
 * transaction, adding a WriteInAction row when the change is about an item. pendingActions turns
 * the queue into SyncActionRequests, and removeActions clears the entries the API took. Every
 * method runs its queries through database.perform with the database's queries in scope.
 */
package com.caltano.platform.data.shoppinglist.impl

import app.cash.sqldelight.TransactionWithReturn
import app.mapper.TransactionOrTextFieldLambda
import app.mapper.WriteInActionInsert
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.data.shoppinglist.model.SyncActionRequest
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import java.util.UUID

/** The lists kept on the device, in the shopping list database. */
class DefaultShoppingListLocalDataSource internal constructor(private val database: ShoppingListDb) {

    /**
     * Runs one item query per list; only typed-in items are read, in position order.
     */
    suspend fun getShoppingLists(): List<ShoppingList> = database.perform {
        shoppingListQueries.selectAll().executeAsList().map { list ->
            val items = writeInQueries.selectByList(list.id).executeAsList().map {
                ShoppingListItem.WriteIn(it.id, it.title, it.quantity, it.checked)
            }
            ShoppingList(list.id, list.title, items, list.isActive)
        }
    }

    suspend fun createShoppingList(id: String, title: String) = database.perform {
        shoppingListQueries.insert(id, title, isActive = true)
    }

    /** Applies one change of a list and keeps it to be sent to the shopping list API, in one transaction. */
    suspend fun runAction(action: Action) = database.perform {
        // Inside transactionWithResult, this is the transaction, so the database is kept as db
        // first.
        val db = this
        transactionWithResult { TransactionOrTextFieldLambda(action, this@DefaultShoppingListLocalDataSource, db, 0)(this) }
    }

    /** The changes that wait to be sent, oldest first, each with its item's state now. */
    suspend fun pendingActions(): List<SyncActionRequest> = database.perform {
        // Looking up lists by id gives each change its list's title; a change whose list is gone
        // sends an empty title.
        val lists = shoppingListQueries.selectAll().executeAsList().associateBy { it.id }
        actionQueries.selectAll().executeAsList().map { action ->
            val item = writeInActionQueries.selectById(action.correlationId).executeAsOneOrNull()
            // Takes the item's present checked state and quantity from WriteIn, not the values
            // from when the change was made; once the item is removed, both are null.
            val current = item?.let { writeInQueries.selectByList(action.shoppingListId).executeAsList().firstOrNull { row -> row.id == it.itemId } }
            // A null type sends an empty name, and an empty stored title, as for a check, is sent
            // as null.
            SyncActionRequest(
                action.correlationId, action.shoppingListId, lists[action.shoppingListId]?.title.orEmpty(), action.ActionType?.name.orEmpty(),
                item?.itemId, item?.title?.takeIf { it.isNotEmpty() }, current?.checked, current?.quantity,
            )
        }
    }

    /** The changes the shopping list API took wait no more. */
    suspend fun removeActions(correlationIds: List<String>) = database.perform {
        // Runs as one transaction, so each change loses its Action and WriteInAction rows
        // together; an id with no rows deletes nothing.
        transaction {
            correlationIds.forEach { id ->
                actionQueries.delete(id)
                writeInActionQueries.delete(id)
            }
        }
    }

    companion object {
        /** The body of [runAction]'s transaction: the change on [database], and the change kept to be sent. */
        fun runAction(action: Action, dataSource: DefaultShoppingListLocalDataSource, database: SwiftlyShoppingListDb, transaction: TransactionWithReturn<*>?) {
            database.record(action)
            with(database) {
                when (action) {
                    is Action.Add -> with(action.item) { writeInQueries.insert(id, action.shoppingListId, title, quantity) }
                    is Action.UpdateChecked -> writeInQueries.updateChecked(action.checked, action.itemId)
                    is Action.UpdateQuantity -> writeInQueries.updateQuantity(action.quantity, action.itemId)
                    is Action.UpdateTitle -> writeInQueries.updateTitle(action.title, action.itemId)
                    is Action.Complete -> shoppingListQueries.updateIsActive(false, action.shoppingListId)
                    is Action.Remove -> writeInQueries.delete(action.itemId)
                }
            }
        }

        /** Keeps the change to be sent: its kind (Action) and, for an item, the item (WriteInAction). */
        private fun SwiftlyShoppingListDb.record(action: Action) {
            // A fresh id for each change ties its Action row to its WriteInAction row.
            val correlationId = UUID.randomUUID().toString()
            actionQueries.insert(correlationId, action.shoppingListId, action.type)
            // A rename keeps the new title. A check, a quantity change or a removal keeps an empty
            // title, which pendingActions sends as null. Complete has no item row.
            when (action) {
                is Action.Add -> WriteInActionInsert(this, action, correlationId)()
                is Action.UpdateTitle -> writeInActionQueries.insert(correlationId, action.itemId, action.title)
                is Action.UpdateChecked -> writeInActionQueries.insert(correlationId, action.itemId, "")
                is Action.UpdateQuantity -> writeInActionQueries.insert(correlationId, action.itemId, "")
                is Action.Remove -> writeInActionQueries.insert(correlationId, action.itemId, "")
                is Action.Complete -> Unit
            }
        }

        /**
         * The stored type whose name pendingActions sends as the action type, so renaming an
         * ActionTypeDb entry changes what is sent.
         */
        private val Action.type: ActionTypeDb
            get() = when (this) {
                is Action.Add -> ActionTypeDb.Add
                is Action.UpdateChecked -> ActionTypeDb.Check
                is Action.UpdateQuantity -> ActionTypeDb.UpdateQuantity
                is Action.UpdateTitle -> ActionTypeDb.UpdateTitle
                is Action.Remove -> ActionTypeDb.Remove
                is Action.Complete -> ActionTypeDb.Complete
            }
    }

}
