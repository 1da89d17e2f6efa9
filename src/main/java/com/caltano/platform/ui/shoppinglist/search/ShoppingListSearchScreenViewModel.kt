/*
 * Runs the search-to-add screen. It holds the typed query and the latest view states of two
 * children, an options list and a results list, and merges them into one search bar and one
 * product list. Typing stores the query and forwards it to the options child; submitting sends a
 * search to both, with the results child getting the query as it stood in state. Once attached,
 * the composite collects both children's view states into its own state, so the screen redraws
 * whenever either child changes.
 */
package com.caltano.platform.ui.shoppinglist.search

import app.shoppinglist.search.ShoppingListSearchQueryUpdater
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsIntent
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultIntent
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Passed unchanged to both children by getChildArguments.
 */
object ShoppingListSearchScreenArguments : Arguments

/**
 * options and results are copies of the children's latest view states, each null until that child
 * first emits after attach.
 */
data class ShoppingListSearchScreenModelState(
    override val commonState: CommonState = CommonState(),
    val query: String = "",
    val options: ShoppingListSearchOptionsViewState? = null,
    val results: ShoppingListSearchResultViewState? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/**
 * The search bar's two callbacks; the composite handles both itself rather than leaving them to a
 * child.
 */
sealed interface ShoppingListSearchIntent : Intent {
    data class OnQueryChanged(val query: String) : ShoppingListSearchIntent

    object OnSearch : ShoppingListSearchIntent
}

/**
 * Events this screen's product flow raises for the router.
 */
sealed interface ShoppingListSearchExternalEvent : ExternalEvent {
    /** What the shopper typed went into the active list. */
    object DidAddProduct : ShoppingListSearchExternalEvent
}

/**
 * products is the options followed by the results, as one list for the screen.
 */
data class ShoppingListSearchScreenViewState(
    val searchBar: SwiftlySearchBarViewState,
    val products: List<SwiftlyListCardViewState>,
    val message: String?,
) : ViewState

/**
 * Search to add: the search field, with its options while a query is typed ([searchOptionsViewModel])
 * and the catalog's products once it is sent ([searchResultViewModel]); what they add goes on to the router.
 */
class DefaultShoppingListSearchScreenViewModel(
    shoppingListInteractor: ShoppingListInteractor,
    homeStoreInteractor: UserHomeStoreInteractor,
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val searchOptionsViewModel: ShoppingListSearchOptionsViewModel,
    private val searchResultViewModel: ShoppingListSearchResultViewModel,
    currentStoreViewModel: UsersCurrentStoreViewModel,
) : CompositeViewModel<ShoppingListSearchScreenModelState>(
    listOf(searchOptionsViewModel, searchResultViewModel),
    dispatcher,
    dependencies,
    { ShoppingListSearchScreenModelState() },
) {
    // After the base attach, two collectors start. Each copies every new view state of its child
    // into this state, so mapViewState always works from the children's latest output.
    override fun onAttached(args: Arguments) {
        super.onAttached(args)
        launchAttached { searchOptionsViewModel.viewState.collect { updateState { copy(options = it) } } }
        // The results child's view state is cast to its concrete type before it is stored.
        launchAttached { searchResultViewModel.viewState.collect { updateState { copy(results = it as ShoppingListSearchResultViewState) } } }
    }

    // Both children get the composite's own arguments unchanged.
    override fun getChildArguments(child: MviViewModel<*, *, *>, args: Arguments): Arguments = args

    // Child events, such as an added product, go on unchanged as the composite's own.
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) = handleExternalEvent(externalEvent)

    override suspend fun handleIntent(modelState: ShoppingListSearchScreenModelState, intent: Intent) {
        when (intent) {
            is ShoppingListSearchIntent.OnQueryChanged -> {
                // State takes the new query before the options child hears of it, so the bar
                // already shows the text the options are built for.
                updateState { ShoppingListSearchQueryUpdater(intent.query)(this) }
                searchOptionsViewModel.onIntent(ShoppingListSearchOptionsIntent.OnQueryChanged(intent.query))
            }
            ShoppingListSearchIntent.OnSearch -> {
                // On submit the options child is told first, then the results child searches.
                searchOptionsViewModel.onIntent(ShoppingListSearchOptionsIntent.OnSearch)
                // The query comes from modelState, the state as handleIntent received it, which
                // holds the last OnQueryChanged applied before this intent.
                searchResultViewModel.onIntent(ShoppingListSearchResultIntent.OnSearch(modelState.query))
            }
        }
    }

    // Example: two options and three results give five products, options first. The message comes
    // only from the results child.
    override fun mapViewState(currentState: ShoppingListSearchScreenModelState): ViewState =
        ShoppingListSearchScreenViewState(
            searchBar = SwiftlySearchBarViewState(
                text = currentState.query,
                hint = dependencies.stringProvider.string(R.string.shopping_list_search_hint),
                isScanEnabled = false,
                onValueChanged = { onIntent(ShoppingListSearchIntent.OnQueryChanged(it)) },
                onSearch = { onIntent(ShoppingListSearchIntent.OnSearch) },
            ),
            products = currentState.options?.options.orEmpty() + currentState.results?.products.orEmpty(),
            message = currentState.results?.message,
        )
}

/** The search screen model under the name its definition (SearchScreenAndInboxFactory) registers. */
typealias ShoppingListSearchScreenViewModel = DefaultShoppingListSearchScreenViewModel

/**
 * The cast lets the wrapper take the composite as a model typed to Intent and to this screen's
 * view state.
 */
@Suppress("UNCHECKED_CAST")
class AndroidShoppingListSearchScreenViewModel(val viewModel: DefaultShoppingListSearchScreenViewModel) :
    MviViewModelWrapper<Intent, ShoppingListSearchScreenViewState>(viewModel as BaseSwiftlyMviModel<*, *, Intent, ShoppingListSearchScreenViewState, *>)
