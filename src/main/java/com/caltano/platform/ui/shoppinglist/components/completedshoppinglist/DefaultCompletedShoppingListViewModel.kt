/*
 * Shows the shopper's completed shopping lists as pairs of title and item count. loadData reads
 * the lists from the interactor into state, and mapViewState reduces each one to its title and the
 * size of its items. The screen has no intents, so it changes only when it is loaded again.
 */
package com.caltano.platform.ui.shoppinglist.components.completedshoppinglist

import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * No arguments: the screen always shows every completed list.
 */
object CompletedShoppingListArguments : Arguments

/** The completed lists take no intents of their own. */
sealed interface CompletedShoppingListIntent : Intent

/** Each completed list's title and how many items it held, the last completed first. */
data class CompletedShoppingListViewState(val lists: List<Pair<String, Int>>) : ViewState

/** The lists the shopper completed, read from the list's store. */
class DefaultCompletedShoppingListViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
    private val shoppingListInteractor: ShoppingListInteractor,
) : BaseSwiftlyMviModel<DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState, CompletedShoppingListArguments,
    CompletedShoppingListIntent, CompletedShoppingListViewState, ExternalEvent>(dispatcher, { CompletedShoppingListModelState() }, dependencies) {

    // items holds whole ShoppingList values; only their titles and item counts reach the view.
    data class CompletedShoppingListModelState(
        override val commonState: CommonState = CommonState(),
        val items: List<ShoppingList> = emptyList(),
    ) : StateCommon {
        override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
    }

    // Only success touches state. On failure this method sets no error and the previous lists
    // stay, so the screen shows what it had before, which is empty on the first load.
    override suspend fun loadData(refresh: Boolean) {
        shoppingListInteractor.getCompletedShoppingLists().doOnSuccess { lists -> updateState { copy(items = lists) } }
    }

    // The sealed intent type has no members, so there is nothing to handle.
    override suspend fun handleIntent(modelState: CompletedShoppingListModelState, intent: CompletedShoppingListIntent) = Unit

    // Order follows the interactor's list. A list with three entries in its items maps to (title,
    // 3).
    override fun mapViewState(currentState: CompletedShoppingListModelState) =
        CompletedShoppingListViewState(currentState.items.map { it.title to it.items.size })
}

/**
 * Wraps the model for the platform view model layer.
 */
class AndroidCompletedShoppingListViewModel(val viewModel: DefaultCompletedShoppingListViewModel) :
    MviViewModelWrapper<CompletedShoppingListIntent, CompletedShoppingListViewState>(viewModel)
