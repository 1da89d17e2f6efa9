/*
 * Runs the shopper's active shopping list. It loads the list from the interactor, splits its items
 * into unchecked and checked rows, and turns taps into writes to the list's store. Every write
 * intent goes from handleIntent into change under a mutex, and each write is followed by a full
 * reload, so the list shown is always what the store last returned. The write-in edit (item id and
 * text) lives only in state until it is submitted. Search and completed lists leave the screen as
 * external events.
 */
package com.caltano.platform.ui.shoppinglist.components.activeshoppinglist

import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import shoppinglist.ClearWriteInHandler
import shoppinglist.ResetStateOrDispatcherCast
import shoppinglist.WriteInTextHandler

/** The list to show; null opens the shopper's active list. */
data class ActiveShoppingListArguments(val shoppingListId: String? = null) : Arguments

/**
 * Row and toolbar actions. handleIntent answers the edit, search and completed-lists intents at
 * once, and runs the rest as store writes.
 */
sealed interface ActiveShoppingListIntent : Intent {
    /** The text of the item being written in changed. */
    data class OnWriteInTextChanged(val itemId: String, val text: String) : ActiveShoppingListIntent

    /** The written-in text is done: a new item is added to the list. */
    object OnWriteInSubmitted : ActiveShoppingListIntent

    /**
     * Sets the checked flag by item id; after the reload the row moves between items and
     * checkedItems.
     */
    data class OnItemCheckedChange(val item: ShoppingListItem, val checked: Boolean) : ActiveShoppingListIntent

    /** One more (+1) or one fewer (-1) of the item; one fewer than one keeps it at one. */
    data class OnItemQuantityChange(val item: ShoppingListItem, val change: Int) : ActiveShoppingListIntent

    /**
     * Removes the item by id; the reload drops its row.
     */
    data class OnItemRemoved(val item: ShoppingListItem) : ActiveShoppingListIntent

    /**
     * Leaves for search to add; no state changes.
     */
    object OnSearchPressed : ActiveShoppingListIntent

    /** The shopper is done with the list: it moves to the completed lists and a new list starts. */
    object OnCompletePressed : ActiveShoppingListIntent

    object OnCompletedListsPressed : ActiveShoppingListIntent
}

/**
 * Events the list raises for the router; neither carries data.
 */
sealed interface ActiveShoppingListExternalEvent : ExternalEvent {
    /** Search to add: the catalog's products, to add to the list. */
    object DidPressSearch : ActiveShoppingListExternalEvent

    /** The lists the shopper completed. */
    object DidPressCompletedLists : ActiveShoppingListExternalEvent
}

/**
 * One row. Its lambdas were built for this row's item, so each sends that item with its intent.
 */
data class ActiveShoppingListItemViewState(
    val id: String,
    val title: String,
    val checked: Boolean,
    val quantityText: String,
    val onCheckedChange: (Boolean) -> Unit,
    val onQuantityChange: (Int) -> Unit,
    val onRemove: () -> Unit,
    /** The text of the item's title while it is edited, else null. */
    val editText: String? = null,
    val onEdit: () -> Unit = {},
    val onEditTextChange: (String) -> Unit = {},
    val onEditCleared: () -> Unit = {},
    val onEditDone: () -> Unit = {},
)

/** The list's title, the write-in field, the items to get and, apart, those already checked. */
data class ActiveShoppingListViewState(
    val title: String?,
    val writeInText: String,
    val items: List<ActiveShoppingListItemViewState>,
    val checkedItems: List<ActiveShoppingListItemViewState>,
    val errorMessage: String?,
) : ViewState

/**
 * The shopper's active list: items are written in, checked and unchecked; every change is written
 * to the list's store and the list is read back from it.
 */
class DefaultActiveShoppingListViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val shoppingListInteractor: ShoppingListInteractor,
) : BaseSwiftlyMviModel<DefaultActiveShoppingListViewModel.ActiveShoppingListModelState, ActiveShoppingListArguments,
    ActiveShoppingListIntent, ActiveShoppingListViewState, ExternalEvent>(dispatcher, { ActiveShoppingListModelState() }, dependencies) {

    /** [writeInEdit] is the item being written: its id (blank for a new item) and the text so far. */
    data class ActiveShoppingListModelState(
        override val commonState: CommonState = CommonState(),
        val shoppingListId: String? = null,
        val title: String? = null,
        val items: List<ShoppingListItem> = emptyList(),
        val writeInEdit: Pair<String, String>? = null,
        val flag: Boolean = false,
        val toggled: Boolean = false,
    ) : StateCommon {
        override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
    }

    /** Applies a reducer of the list's state. */
    @JvmName("updateStateWith")
    fun updateState(reducer: (Any?) -> Any?) = update { reducer(this) as ActiveShoppingListModelState }

    // Every state change here goes through update, which hands its reducer to the base
    // updateState. The public updateState above casts its reducer's result, so that result must be
    // an ActiveShoppingListModelState.
    private fun update(block: ActiveShoppingListModelState.() -> ActiveShoppingListModelState) = super.updateState(block)

    // Marks the list as loading, then replaces id, title and items on success and marks it Loaded
    // with no error. On failure it marks Failed with the error and keeps the previous id and
    // items, so a failed reload still shows the last list along with the error message.
    override suspend fun loadData(refresh: Boolean) {
        update { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
        // The localized default title goes to the interactor along with the request for the active
        // list.
        when (val outcome = shoppingListInteractor.getActiveShoppingList(dependencies.stringProvider.string(R.string.shopping_list_default_title))) {
            is Outcome.Success -> update {
                copy(shoppingListId = outcome.value.id, title = outcome.value.title, items = outcome.value.items,
                    commonState = commonState.copy(loadState = LoadState.Loaded, error = null))
            }
            is Outcome.Error -> update { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    // One change of the list at a time, each from the list as the one before left it.
    private val changes = Mutex()

    // Only the edit, search and completed-lists intents bypass the lock; everything else waits its
    // turn on changes.
    override suspend fun handleIntent(modelState: ActiveShoppingListModelState, intent: ActiveShoppingListIntent) {
        // Typing only records the edit, keyed by item id. These three intents return before the
        // lock, so they never wait behind a store write.
        if (intent is ActiveShoppingListIntent.OnWriteInTextChanged) return update { copy(writeInEdit = intent.itemId to intent.text) }
        if (intent == ActiveShoppingListIntent.OnSearchPressed) return handleExternalEvent(ActiveShoppingListExternalEvent.DidPressSearch)
        if (intent == ActiveShoppingListIntent.OnCompletedListsPressed) return handleExternalEvent(ActiveShoppingListExternalEvent.DidPressCompletedLists)
        // Passes this.modelState, read once the lock is held, rather than the modelState
        // parameter. A change queued behind another therefore sees the items that the earlier
        // change's reload stored.
        changes.withLock { change(this.modelState, intent) }
    }

    private suspend fun change(modelState: ActiveShoppingListModelState, intent: ActiveShoppingListIntent) {
        // Without a list id (before the first successful load, or after a failed one) the change
        // is dropped and no reload follows.
        val listId = modelState.shoppingListId ?: return
        // The item is looked up again in current state by id, not taken from the tap. Example: two
        // +1 taps on quantity 2. The first writes 3 and reloads; the second finds 3 in state and
        // writes 4, whereas the item captured in the row would give 3 both times. A missing item
        // makes the quantity branch return before the reload.
        val item = (intent as? ActiveShoppingListIntent.OnItemQuantityChange)?.item?.let { changed -> modelState.items.firstOrNull { it.id == changed.id } }
        // Listed only so the when covers every intent; handleIntent has already returned for
        // these.
        when (intent) {
            is ActiveShoppingListIntent.OnWriteInTextChanged, ActiveShoppingListIntent.OnSearchPressed,
            ActiveShoppingListIntent.OnCompletedListsPressed -> Unit
            // Submits the current write-in edit, whether it is a new item or a renamed one.
            ActiveShoppingListIntent.OnWriteInSubmitted -> {
                // With no edit, or with only blank text such as spaces, there is nothing to
                // submit, and the method returns before the reload.
                val (itemId, text) = modelState.writeInEdit?.takeIf { it.second.isNotBlank() } ?: return
                // The field is free for the next item at once.
                updateState(ResetStateOrDispatcherCast(0))
                // An item's id: its title was edited; none: a new item was written in.
                if (itemId.isEmpty()) shoppingListInteractor.addItem(listId, text) else shoppingListInteractor.renameItem(listId, itemId, text)
            }
            // After completion, the reload below fetches whatever list the store then reports as
            // active.
            ActiveShoppingListIntent.OnCompletePressed -> shoppingListInteractor.completeShoppingList(listId)
            is ActiveShoppingListIntent.OnItemCheckedChange -> shoppingListInteractor.setItemChecked(listId, intent.item.id, intent.checked)
            is ActiveShoppingListIntent.OnItemQuantityChange ->
                shoppingListInteractor.setItemQuantity(listId, intent.item.id, ((item ?: return).quantity + intent.change).coerceAtLeast(1.0))
            is ActiveShoppingListIntent.OnItemRemoved -> shoppingListInteractor.removeItem(listId, intent.item.id)
        }
        // The results of the writes above are not read. Every change that gets this far ends with
        // a full reload inside the lock, so state mirrors the store, while an early return skips
        // the reload.
        loadData(refresh = true)
    }

    // Each row's quantity is shown through toInt, so 2.0 shows as "2" and 2.5 also shows as "2".
    override fun mapViewState(currentState: ActiveShoppingListModelState): ActiveShoppingListViewState {
        // editText is set only on the row whose id matches the edit. onEdit starts an edit holding
        // the item's current title, and onEditDone submits it.
        val items = currentState.items.map { item ->
            ActiveShoppingListItemViewState(
                item.id, item.title, item.checked, item.quantity.toInt().toString(),
                onCheckedChange = { onIntent(ActiveShoppingListIntent.OnItemCheckedChange(item, it)) },
                onQuantityChange = { onIntent(ActiveShoppingListIntent.OnItemQuantityChange(item, it)) },
                onRemove = { onIntent(ActiveShoppingListIntent.OnItemRemoved(item)) },
                editText = currentState.writeInEdit?.takeIf { it.first == item.id }?.second,
                onEdit = { onIntent(ActiveShoppingListIntent.OnWriteInTextChanged(item.id, item.title)) },
                onEditTextChange = WriteInTextHandler(this, item),
                onEditCleared = { ClearWriteInHandler(this, item)("") },
                onEditDone = { onIntent(ActiveShoppingListIntent.OnWriteInSubmitted) },
            )
        }
        // Only the new-item edit fills writeInText; an edit of an existing item shows in that
        // item's editText instead. Rows keep their order within each group: items A (unchecked), B
        // (checked) and C (unchecked) give items [A, C] and checkedItems [B].
        return ActiveShoppingListViewState(
            title = currentState.title,
            writeInText = currentState.writeInEdit?.takeIf { it.first.isEmpty() }?.second.orEmpty(),
            items = items.filterNot { it.checked },
            checkedItems = items.filter { it.checked },
            errorMessage = if (currentState.commonState.loadState == LoadState.Failed) {
                dependencies.stringProvider.string(R.string.shopping_list_load_error)
            } else {
                null
            },
        )
    }
}

class AndroidActiveShoppingListViewModel(val viewModel: DefaultActiveShoppingListViewModel) :
    MviViewModelWrapper<ActiveShoppingListIntent, ActiveShoppingListViewState>(viewModel)
