package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/** The shopper's lists; a failed read or write comes back as an error. */
class DefaultShoppingListRepository(private val localDataSource: DefaultShoppingListLocalDataSource) {

    suspend fun getShoppingLists(): Outcome<List<ShoppingList>> = outcome { localDataSource.getShoppingLists() }

    suspend fun createShoppingList(id: String, title: String): Outcome<Unit> =
        outcome { localDataSource.createShoppingList(id, title) }

    suspend fun apply(action: Action): Outcome<Unit> = outcome { localDataSource.runAction(action) }

    private inline fun <T> outcome(block: () -> T): Outcome<T> = try {
        Outcome.Success(block())
    } catch (e: Exception) {
        Outcome.Error(Error.Unknown(e))
    }
}
