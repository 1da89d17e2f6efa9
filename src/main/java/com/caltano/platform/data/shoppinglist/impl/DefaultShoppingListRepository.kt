package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The shopper's lists, read and written off the main thread; a failed read or write comes back as an error. */
class DefaultShoppingListRepository(
    private val localDataSource: DefaultShoppingListLocalDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun getShoppingLists(): Outcome<List<ShoppingList>> = outcome { localDataSource.getShoppingLists() }

    suspend fun createShoppingList(id: String, title: String): Outcome<Unit> =
        outcome { localDataSource.createShoppingList(id, title) }

    suspend fun apply(action: Action): Outcome<Unit> = outcome { localDataSource.runAction(action) }

    private suspend fun <T> outcome(block: suspend () -> T): Outcome<T> = withContext(dispatcher) {
        try {
            Outcome.Success(block())
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
    }
}
