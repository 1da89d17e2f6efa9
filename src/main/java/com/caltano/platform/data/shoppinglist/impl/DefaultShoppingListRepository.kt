/*
 * Wraps the local shopping lists as Outcomes and sends their queued changes to the shopping list
 * API. Each local read or write runs on the dispatcher through outcome, which turns a thrown
 * exception into Error.Unknown. sync holds a mutex while it reads the queue, posts it and removes
 * what was posted, and syncInBackground launches sync on a scope of its own.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.data.shoppinglist.model.ShoppingListSyncActionsRequest
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** The shopper's lists, read and written off the main thread; a failed read or write comes back as an error. */
class DefaultShoppingListRepository(
    private val localDataSource: DefaultShoppingListLocalDataSource,
    private val api: ShoppingListApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun getShoppingLists(): Outcome<List<ShoppingList>> = outcome { localDataSource.getShoppingLists() }

    suspend fun createShoppingList(id: String, title: String): Outcome<Unit> =
        outcome { localDataSource.createShoppingList(id, title) }

    suspend fun apply(action: Action): Outcome<Unit> = outcome { localDataSource.runAction(action) }

    // One sending at a time, so that no change is sent twice.
    private val syncing = Mutex()

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope and the syncs after it.
     */
    private val background = CoroutineScope(SupervisorJob() + dispatcher)

    /** Sends the changes that wait without holding up the caller; [onError] hears why they still wait. */
    fun syncInBackground(onError: (Error) -> Unit) {
        // onError is called on the dispatcher's thread, not the caller's.
        background.launch { sync().doOnError(onError) }
    }

    /** Sends the changes that wait to the shopping list API; those it takes wait no more. */
    suspend fun sync(): Outcome<Unit> = syncing.withLock {
        outcome { localDataSource.pendingActions() }.flatMapSuccess { pending ->
            if (pending.isEmpty()) return@withLock Outcome.Success(Unit)
            api.syncActions(ShoppingListSyncActionsRequest(pending)).flatMapSuccess {
                // Only the ids that were posted are removed, so changes queued while the request
                // ran stay for the next sync. If the post fails, every change stays.
                outcome { localDataSource.removeActions(pending.map { it.correlationId }) }
            }
        }
    }

    private suspend fun <T> outcome(block: suspend () -> T): Outcome<T> = withContext(dispatcher) {
        try {
            Outcome.Success(block())
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
    }
}
