/*
 * Turns the text typed in search-to-add into at most one option, which adds that text to the
 * active shopping list as a written-in item. Each keystroke stores the query and clears the search
 * flag, and a submitted search sets the flag. The option is shown only while the trimmed query is
 * non-empty and no search is active. Pressing it looks up the active list, adds the trimmed query
 * to it, and raises DidAddProduct only when both steps succeed.
 */
package com.caltano.platform.ui.shoppinglist.searchoptions

import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchExternalEvent
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The query is kept as typed, untrimmed; isSearchActive stays true from a submitted search until
 * the query is next edited.
 */
data class ShoppingListSearchOptionsResultModelState(
    override val commonState: CommonState = CommonState(),
    val query: String = "",
    val isSearchActive: Boolean = false,
) : StateCommon {
    /**
     * Returns a copy with only the common state swapped, so the query and the flag carry over
     * unchanged.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface ShoppingListSearchOptionsIntent : Intent {
    data class OnQueryChanged(val query: String) : ShoppingListSearchOptionsIntent

    object OnSearch : ShoppingListSearchOptionsIntent

    object OnAddQueryPressed : ShoppingListSearchOptionsIntent
}

/** What the shopper can do with the text typed before searching: add it to the list as it is. */
data class ShoppingListSearchOptionsViewState(val options: List<SwiftlyListCardViewState>) : ViewState

/** Search to add's options while the query is typed: the text itself goes on the list as a written-in item. */
class DefaultShoppingListSearchOptionsViewModel(
    private val shoppingListInteractor: ShoppingListInteractor,
    private val dependencies: ViewModelDependencies,
    dispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<ShoppingListSearchOptionsResultModelState, Arguments, ShoppingListSearchOptionsIntent, ShoppingListSearchOptionsViewState, ExternalEvent>(
    dispatcher,
    { ShoppingListSearchOptionsResultModelState() },
    dependencies,
) {
    override suspend fun handleIntent(modelState: ShoppingListSearchOptionsResultModelState, intent: ShoppingListSearchOptionsIntent) {
        when (intent) {
            is ShoppingListSearchOptionsIntent.OnQueryChanged -> updateState { copy(query = intent.query, isSearchActive = false) }
            // Only the flag changes; the query is kept, and the add option stays hidden until the
            // next keystroke.
            ShoppingListSearchOptionsIntent.OnSearch -> updateState { copy(isSearchActive = true) }
            ShoppingListSearchOptionsIntent.OnAddQueryPressed -> {
                val list = shoppingListInteractor.getActiveShoppingList(dependencies.stringProvider.string(R.string.shopping_list_default_title))
                // A failed list lookup leaves added null. The item text is the trimmed query, so "
                // eggs " goes on the list as "eggs".
                val added = (list as? Outcome.Success)?.let { shoppingListInteractor.addItem(it.value.id, modelState.query.trim()) }
                // A failure in either the lookup or the add ends quietly, with no event and no
                // state change.
                if (added is Outcome.Success) handleExternalEvent(ShoppingListSearchExternalEvent.DidAddProduct)
            }
        }
    }

    // Example: the query " eggs " with no search active gives one card, whose text is the
    // add-query string formatted with "eggs". The query "   ", or any query after OnSearch, gives
    // an empty options list.
    override fun mapViewState(currentState: ShoppingListSearchOptionsResultModelState) = ShoppingListSearchOptionsViewState(
        listOfNotNull(
            currentState.query.trim().takeIf { it.isNotEmpty() && !currentState.isSearchActive }?.let { text ->
                SwiftlyListCardViewState("add-query", dependencies.stringProvider.string(R.string.shopping_list_search_add_query).format(text)) {
                    // The card only sends the intent; the add runs in handleIntent against the
                    // state current at that time.
                    onIntent(ShoppingListSearchOptionsIntent.OnAddQueryPressed)
                }
            },
        ),
    )
}

/** The search options model under the name its definition (SearchOptionsAndMessageInboxDefinition) registers. */
typealias ShoppingListSearchOptionsViewModel = DefaultShoppingListSearchOptionsViewModel
