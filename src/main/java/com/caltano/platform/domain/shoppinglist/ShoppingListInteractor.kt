/*
 * Manages the shopper's shopping lists: it finds or creates the active list, lists completed ones,
 * and applies item changes to the repository as Action values. DefaultShoppingListInteractor runs
 * repository work on the injected dispatcher. One mutex serialises find-or-create with completion.
 * After each successful change it starts a background sync if the shopper is signed in.
 * StubShoppingListInteractor answers every call with the same error.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Every call answers an Outcome, and every item call names its list by id.
 */
interface ShoppingListInteractor {
    /** The list the shopper is filling; the first start creates it with [newListTitle]. */
    suspend fun getActiveShoppingList(newListTitle: String): Outcome<ShoppingList>

    /** The lists the shopper completed, the last completed first. */
    suspend fun getCompletedShoppingLists(): Outcome<List<ShoppingList>>

    suspend fun completeShoppingList(shoppingListId: String): Outcome<Unit>

    /**
     * In the default implementation the title is trimmed and the item gets a new random id.
     */
    suspend fun addItem(shoppingListId: String, title: String): Outcome<Unit>

    suspend fun setItemChecked(shoppingListId: String, itemId: String, checked: Boolean): Outcome<Unit>

    suspend fun setItemQuantity(shoppingListId: String, itemId: String, quantity: Double): Outcome<Unit>

    suspend fun renameItem(shoppingListId: String, itemId: String, title: String): Outcome<Unit>

    suspend fun removeItem(shoppingListId: String, itemId: String): Outcome<Unit>
}

class DefaultShoppingListInteractor(
    private val dispatcher: CoroutineDispatcher,
    networkConnectivityStatusMonitor: AndroidNetworkConnectivityMonitor,
    private val repository: DefaultShoppingListRepository,
    private val sessionInteractor: DefaultSessionInteractor,
    private val logger: DefaultSwiftlyLogger,
    appConfiguration: AppConfigurationProvider,
) : ShoppingListInteractor {

    // One look-up at a time, so that two first looks create one list.
    private val lookup = Mutex()

    /**
     * The dispatcher switch comes first and the lock sits inside it, so waiting for the lock
     * happens on the dispatcher.
     */
    override suspend fun getActiveShoppingList(newListTitle: String): Outcome<ShoppingList> = withContext(dispatcher) {
        lookup.withLock { findOrCreate(newListTitle) }
    }

    /**
     * The first active list found wins. If none is active, a new list with a random UUID and the
     * given title is created and answered as an empty active list, without being read back.
     */
    private suspend fun findOrCreate(newListTitle: String): Outcome<ShoppingList> =
        repository.getShoppingLists().flatMapSuccess { lists ->
            lists.firstOrNull { it.isActive }?.let { Outcome.Success(it) } ?: UUID.randomUUID().toString().let { id ->
                repository.createShoppingList(id, newListTitle).mapSuccess { ShoppingList(id, newListTitle, emptyList()) }
            }
        }

    override suspend fun getCompletedShoppingLists() = withContext(dispatcher) {
        // Completed lists are the inactive ones in reverse of the repository's order, so an
        // oldest-first repository gives newest first.
        repository.getShoppingLists().mapSuccess { lists -> lists.filterNot { it.isActive }.reversed() }
    }

    // A completed list is not the active one: the next look-up creates a new list.
    override suspend fun completeShoppingList(shoppingListId: String) = lookup.withLock { apply(Action.Complete(shoppingListId)) }

    /**
     * For example, "  milk " becomes "milk". WriteIn's defaults give a quantity of 1.0, unchecked.
     */
    override suspend fun addItem(shoppingListId: String, title: String) =
        apply(Action.Add(shoppingListId, ShoppingListItem.WriteIn(UUID.randomUUID().toString(), title.trim())))

    override suspend fun setItemChecked(shoppingListId: String, itemId: String, checked: Boolean) =
        apply(Action.UpdateChecked(shoppingListId, itemId, checked))

    override suspend fun setItemQuantity(shoppingListId: String, itemId: String, quantity: Double) =
        apply(Action.UpdateQuantity(shoppingListId, itemId, quantity))

    /**
     * The title is trimmed the same way; a blank title becomes empty and is passed on as it is.
     */
    override suspend fun renameItem(shoppingListId: String, itemId: String, title: String) =
        apply(Action.UpdateTitle(shoppingListId, itemId, title.trim()))

    override suspend fun removeItem(shoppingListId: String, itemId: String) = apply(Action.Remove(shoppingListId, itemId))

    private suspend fun apply(action: Action): Outcome<Unit> = withContext(dispatcher) {
        // A failure is logged with its action and answered unchanged. Only a success starts a
        // sync, so this call never syncs a failed change.
        repository.apply(action).doOnError { logger.e("Shopping list: $action failed: $it") }.also { if (it is Outcome.Success) sync() }
    }

    /**
     * A signed-in shopper's changes go on to the shopping list API in the background; those it
     * can't take now wait for the next change.
     */
    private fun sync() {
        // When signed out, no sync starts and the change stays with the repository.
        if (sessionInteractor.getAuthenticationStatus() !is AuthenticationStatus.Authenticated) return
        // The repository calls this lambda with its report, and the lambda only logs it at info
        // level.
        repository.syncInBackground { logger.i("Shopping list: the changes wait to be sent: $it") }
    }
}

/** The shopping list when the configuration turns it off: every call fails, and nothing is kept. */
class StubShoppingListInteractor : ShoppingListInteractor {
    /**
     * One error value, built once, is answered by every method.
     */
    private val off = Outcome.Error(Error.Unknown(IllegalStateException("The shopping list is turned off")))

    override suspend fun getActiveShoppingList(newListTitle: String) = off

    override suspend fun getCompletedShoppingLists() = off

    override suspend fun completeShoppingList(shoppingListId: String) = off

    override suspend fun addItem(shoppingListId: String, title: String) = off

    override suspend fun setItemChecked(shoppingListId: String, itemId: String, checked: Boolean) = off

    override suspend fun setItemQuantity(shoppingListId: String, itemId: String, quantity: Double) = off

    override suspend fun renameItem(shoppingListId: String, itemId: String, title: String) = off

    override suspend fun removeItem(shoppingListId: String, itemId: String) = off
}
