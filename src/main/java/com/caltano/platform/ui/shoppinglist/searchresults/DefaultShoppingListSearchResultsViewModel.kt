/*
 * Runs a catalog search for a query and hands the products to a child product component model,
 * which turns them into cards that add to the list. This model copies the child's cards into its
 * own state and adds a message. onAttached starts that copying. OnSearch first records the result
 * count or the failure, then loads the products into the child. mapViewState picks an error
 * message, an empty-results message or none, and the child's external events are passed up
 * unchanged.
 */
package com.caltano.platform.ui.shoppinglist.searchresults

import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * found stays null until a search succeeds and is reset to null by a failed search. products
 * mirror the child's view state, not the raw search result.
 */
data class ShoppingListSearchResultModelState(
    override val commonState: CommonState = CommonState(),
    val found: Int? = null,
    val failed: Boolean = false,
    val products: List<SwiftlyListCardViewState> = emptyList(),
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface ShoppingListSearchResultIntent : Intent {
    data class OnSearch(val query: String) : ShoppingListSearchResultIntent
}

/** The products found, as the product cards show them, or why there are none. */
data class ShoppingListSearchResultViewState(val products: List<SwiftlyListCardViewState>, val message: String?) : ViewState

/** Search to add's results: the catalog's products for the query, on product cards that add them to the list. */
class DefaultShoppingListSearchResultsViewModel(
    private val searchInteractor: DefaultSearchInteractor,
    shoppingListInteractor: ShoppingListInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    homeStoreInteractor: UserHomeStoreInteractor,
) : CompositeViewModel<ShoppingListSearchResultModelState>(
    listOf(productComponentViewModel),
    dispatcher,
    dependencies,
    { ShoppingListSearchResultModelState() },
) {
    override fun onAttached(args: Arguments) {
        super.onAttached(args)
        // The cast assumes the child's view state is always a ProductComponentViewState; any other
        // type would throw here.
        launchAttached { productComponentViewModel.viewState.collect { updateState { copy(products = (it as ProductComponentViewState).products) } } }
    }

    // The child receives exactly the arguments this model was attached with.
    override fun getChildArguments(child: MviViewModel<*, *, *>, args: Arguments): Arguments = args

    // Events from the product cards, such as an item being added, reach this model's listeners as
    // they are.
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) = handleExternalEvent(externalEvent)

    override suspend fun handleIntent(modelState: ShoppingListSearchResultModelState, intent: Intent) {
        // Any other intent is ignored.
        if (intent !is ShoppingListSearchResultIntent.OnSearch) return
        val outcome = searchInteractor.search(intent.query)
        when (outcome) {
            is Outcome.Success -> updateState { copy(found = outcome.value.size, failed = false) }
            is Outcome.Error -> updateState { copy(found = null, failed = true) }
        }
        // On a failed search orEmpty supplies an empty list, so the child clears the previous
        // results. The child is loaded only after the count or the failure has been recorded.
        productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(outcome.asSuccess().orEmpty()))
    }

    override fun mapViewState(currentState: ShoppingListSearchResultModelState): ViewState {
        val strings = dependencies.stringProvider
        return ShoppingListSearchResultViewState(
            products = currentState.products,
            message = when {
                // The failure is checked first, so it wins over any count.
                currentState.failed -> strings.string(R.string.shopping_list_search_error)
                // Only a successful search with zero hits shows the empty message. Before any
                // search, found is null and no message appears; with three hits, found is 3 and
                // there is no message either.
                currentState.found == 0 -> strings.string(R.string.shopping_list_search_empty)
                else -> null
            },
        )
    }
}

/** The search results model under the name its definition (SearchResultsAndPermissionSyncFactory) registers. */
typealias ShoppingListSearchResultViewModel = DefaultShoppingListSearchResultsViewModel
