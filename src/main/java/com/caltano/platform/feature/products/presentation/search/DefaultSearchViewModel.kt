/*
 * Runs product search: the query typed, the search history, the results and the flag chips that
 * narrow them. A sent search, from OnSearch or a pressed recent search, goes through newSearch.
 * newSearch saves the query, reloads the history and clears the chips before search asks the
 * repository. search then sets the results and rebuilds the chips from the flags the response
 * returned. Toggling a chip only changes state; the narrowed search runs when filters are applied,
 * and it reuses the last sent query rather than the bar's text.
 */
package com.caltano.platform.feature.products.presentation.search

import app.products2.ApplyFiltersAction
import app.products2.FlagMatcher
import app.products2.ToggleRowAction
import com.caltano.platform.feature.core.search.DefaultSearchHistoryInteractor
import com.caltano.platform.feature.products.data.DefaultProductsRepository
import com.caltano.platform.feature.products.data.ProductDto
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** The search opens empty, or on a query such as a category's name. */
data class SearchArguments(val initialQuery: String? = null) : Arguments

/** A flag that narrows the results (organic, local, ...). */
data class Flag(val id: String, val name: String, val isSelected: Boolean = false)

/** A group of flags the shopper can narrow the results by. */
data class ValueFilter(val title: String, val flags: List<Flag>, val isExpanded: Boolean = true)

/**
 * query is the text in the bar. searchedQuery is the last query actually sent, kept after a
 * failure too, and null until the first search. valueFilters holds at most one group, built by
 * search.
 */
data class SearchModelState(
    override val commonState: CommonState = CommonState(),
    val query: String = "",
    val searchedQuery: String? = null,
    val results: List<ProductDto> = emptyList(),
    val valueFilters: List<ValueFilter> = emptyList(),
    val recentSearches: List<String> = emptyList(),
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface SearchIntent : Intent {
    data class OnQueryChanged(val query: String) : SearchIntent

    object OnSearch : SearchIntent

    data class OnRecentSearchClicked(val query: String) : SearchIntent

    data class OnToggleRowClicked(val flag: Flag, val checked: Boolean) : SearchIntent

    object OnApplyFilters : SearchIntent

    data class OnProductClicked(val productId: String) : SearchIntent
}

sealed interface SearchExternalEvent : ExternalEvent {
    data class DidPressProduct(val productId: String) : SearchExternalEvent
}

/** A flag chip: its name, whether it is on, and the actions a press runs. */
data class FilterChipViewState(val flag: Flag, val onToggle: (Boolean) -> Unit, val onApply: () -> Unit)

data class SearchViewState(
    val searchBar: SwiftlySearchBarViewState,
    val recentSearchesTitle: String?,
    val recentSearches: List<String>,
    val filterChips: List<FilterChipViewState>,
    val results: List<SwiftlyListCardViewState>,
    val emptyText: String?,
    val errorText: String?,
) : ViewState

/**
 * Product search: a query typed and sent finds products through the catalog API and is kept in
 * the recent searches (shown while no search was made); flags found with the results narrow them.
 */
class DefaultSearchViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val productsRepository: DefaultProductsRepository,
    private val searchHistoryInteractor: DefaultSearchHistoryInteractor,
) : BaseSwiftlyMviModel<SearchModelState, SearchArguments, SearchIntent, SearchViewState, ExternalEvent>(
    dispatcher,
    { SearchModelState() },
    dependencies,
) {
    // Has no initial query until onAttached replaces it.
    private var arguments = SearchArguments()

    override fun onAttached(args: Arguments) {
        // The cast throws for other Arguments types. The arguments are stored before the base
        // call.
        arguments = args as SearchArguments
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // The history is read first, so it shows even when no query was given.
        val recent = searchHistoryInteractor.getRecentSearches()
        updateState { copy(recentSearches = recent) }
        // An initial query fills the bar and goes straight to search, not newSearch, so it is
        // neither trimmed nor saved in the history.
        arguments.initialQuery?.let { query ->
            updateState { copy(query = query) }
            search(query, flags = emptyList())
        }
    }

    override suspend fun handleIntent(modelState: SearchModelState, intent: SearchIntent) {
        when (intent) {
            is SearchIntent.OnQueryChanged -> updateState { copy(query = intent.query) }
            // Sends the bar's text as it was when this intent was handled.
            SearchIntent.OnSearch -> newSearch(modelState.query)
            is SearchIntent.OnRecentSearchClicked -> {
                // The bar shows the pressed search before it runs, and newSearch saves it to the
                // history again.
                updateState { copy(query = intent.query) }
                newSearch(intent.query)
            }
            is SearchIntent.OnToggleRowClicked -> updateState {
                // Every flag, in every group, that FlagMatcher (built from the pressed flag)
                // accepts takes the new checked value, and the others stay as they were. Nothing
                // is searched until filters are applied.
                copy(valueFilters = valueFilters.map { filter ->
                    filter.copy(flags = filter.flags.map { if (FlagMatcher(intent.flag)(it)) it.copy(isSelected = intent.checked) else it })
                })
            }
            // Runs on the last sent query, not the bar's text, with the ids of all selected flags,
            // and does nothing before any search. Unlike newSearch, it neither saves to the
            // history nor clears the chips.
            SearchIntent.OnApplyFilters -> modelState.searchedQuery?.let { query ->
                search(query, modelState.valueFilters.flatMap { it.flags }.filter { it.isSelected }.map { it.id })
            }
            is SearchIntent.OnProductClicked -> handleExternalEvent(SearchExternalEvent.DidPressProduct(intent.productId))
        }
    }

    /** A search the shopper sends: kept in the history, and run without flags. */
    private suspend fun newSearch(query: String) {
        // Blank queries stop here, before anything is saved or searched; "  milk " is saved and
        // searched as "milk".
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return
        searchHistoryInteractor.saveSearch(trimmed)
        val recent = searchHistoryInteractor.getRecentSearches()
        // Old chips are cleared at once, so a failed new search shows none from the previous
        // query.
        updateState { copy(recentSearches = recent, valueFilters = emptyList()) }
        search(trimmed, flags = emptyList())
    }

    private suspend fun search(query: String, flags: List<String>) {
        // Loading clears the previous error, so the error text disappears while a retry runs.
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading, error = null)) }
        when (val outcome = productsRepository.search(query, flags)) {
            is Outcome.Success -> updateState {
                // All returned flags go into one group under this title.
                val title = dependencies.stringProvider.string(R.string.search_filters_title)
                // A flag shows as selected when it was sent with this search: sending organic and
                // getting back organic and local gives organic on and local off. A response with
                // no flags leaves no group at all, so no chips show.
                copy(
                    searchedQuery = query,
                    results = outcome.value.products,
                    valueFilters = listOf(ValueFilter(title, outcome.value.flags.map { Flag(it, it, isSelected = it in flags) }))
                        .filter { it.flags.isNotEmpty() },
                    commonState = commonState.copy(loadState = LoadState.Loaded),
                )
            }
            is Outcome.Error -> updateState {
                // A failure still records the query, so applying filters retries it. The results
                // are emptied, and the chips stay as they were.
                copy(searchedQuery = query, results = emptyList(), commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error))
            }
        }
    }

    // Chips are flattened from all groups. Each chip's toggle builds ToggleRowAction with this
    // model and its flag, and its apply builds ApplyFiltersAction with this model. Clearing the
    // bar sends only an empty query, so searchedQuery, the results and the hidden history stay as
    // they were.
    override fun mapViewState(currentState: SearchModelState): SearchViewState {
        val strings = dependencies.stringProvider
        // A null searchedQuery means no search has been made yet. Recent searches show only then,
        // and their title shows only when there are some.
        val searched = currentState.searchedQuery
        // loaded gates the empty text, so it never shows while loading or after a failure.
        val loaded = currentState.commonState.loadState == LoadState.Loaded
        return SearchViewState(
            searchBar = SwiftlySearchBarViewState(
                text = currentState.query,
                hint = strings.string(R.string.home_search_hint),
                onValueChanged = { onIntent(SearchIntent.OnQueryChanged(it)) },
                onSearch = { onIntent(SearchIntent.OnSearch) },
                onClearTextIconClicked = { onIntent(SearchIntent.OnQueryChanged("")) },
            ),
            recentSearchesTitle = strings.string(R.string.search_recent_searches).takeIf { searched == null && currentState.recentSearches.isNotEmpty() },
            recentSearches = if (searched == null) currentState.recentSearches else emptyList(),
            filterChips = currentState.valueFilters.flatMap { it.flags }.map { flag ->
                FilterChipViewState(flag, { checked -> ToggleRowAction(this, flag).invoke(checked) }, { ApplyFiltersAction(this).invoke() })
            },
            results = currentState.results.map { product ->
                SwiftlyListCardViewState(product.id, product.name, product.brand) { onIntent(SearchIntent.OnProductClicked(product.id)) }
            },
            emptyText = strings.formatted(R.string.search_no_results, searched.orEmpty())
                .takeIf { loaded && searched != null && currentState.results.isEmpty() },
            errorText = strings.string(R.string.search_error).takeIf { currentState.commonState.loadState == LoadState.Failed },
        )
    }
}
