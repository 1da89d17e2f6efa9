package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

/** The lists kept on the device, in the shopping list database. */
class DefaultShoppingListLocalDataSource internal constructor(private val database: ShoppingListDb) {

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

    /** Applies one change of a list, in one transaction. */
    suspend fun runAction(action: Action) = database.perform {
        transaction {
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
}
