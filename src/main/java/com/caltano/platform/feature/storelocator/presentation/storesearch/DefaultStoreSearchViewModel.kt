/*
 * Drives a store-search screen that finds stores from typed text, the user's location or a tapped
 * auto-complete suggestion. Typed text updates the query and, when configuration allows, requests
 * suggestions; those arrive through a flow collected while the screen is active and are written
 * into the model state. Every search goes through handleSearchEvent, which signals the start, logs
 * an analytics attempt, asks the reverse-geocoding interactor for stores and turns the outcome
 * into an external event. mapViewState rebuilds the tabs, search bar and suggestion section from
 * the model state each time it runs.
 */
package com.caltano.platform.feature.storelocator.presentation.storesearch

import com.caltano.platform.domain.store.model.SwiftlyPlaceAutoCompleteItem
import com.caltano.platform.domain.storelocator.DefaultStoreAutoCompleteInteractor
import com.caltano.platform.domain.storelocator.DefaultStoreReverseGeocodingLocatorInteractor
import com.caltano.platform.domain.storelocator.toLatLongString
import com.caltano.platform.domain.storelocator.model.GetStoresResult
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.StoreDirectorySearchAttempt
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SearchBarStyle
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.TabInfo
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The initial state comes from the nested factory, which casts the string provider to
 * AndroidSwiftlyStringProvider, so that cast must hold for every dependency set passed in.
 */
internal class DefaultStoreSearchViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val viewModelDependencies: ViewModelDependencies,
    private val storeReverseGeocodingLocatorInteractor: DefaultStoreReverseGeocodingLocatorInteractor,
    private val autoCompleteInteractor: DefaultStoreAutoCompleteInteractor,
) : BaseSwiftlyMviModel<
    DefaultStoreSearchViewModel.StoreSearchModelState, StoreSearchArguments, StoreSearchIntent, StoreSearchViewState, StoreSearchExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = StoreSearchModelStateFactory(viewModelDependencies.stringProvider),
    dependencies = viewModelDependencies,
),
    StoreSearchViewModel {

    /**
     * DidSearchStarted is emitted before any lookup, so the screen sees the start even when the
     * search fails. Both branches return a store result, which is routed to the success handler or
     * the error handler.
     */
    private suspend fun handleSearchEvent(event: SearchEvent) {
        handleExternalEvent(StoreSearchExternalEvent.DidSearchStarted)
        when (event) {
            is SearchEvent.Location -> {
                viewModelDependencies.analytics.logEvent(
                    StoreDirectorySearchAttempt(event.latLong.toLatLongString(), "Location", null)
                )
                // The result's coordinates are replaced with the searched position. When no stores
                // come back, the fallback centre in doOnStoreSearchSuccess is then that position.
                storeReverseGeocodingLocatorInteractor.getStoresByLatLng(
                    latitude = event.latLong.latitude,
                    longitude = event.latLong.longitude
                ).mapSuccess { it.copy(coordinates = event.latLong) }
            }

            is SearchEvent.Query -> {
                autoCompleteInteractor.clearSuggestions()
                viewModelDependencies.analytics.logEvent(StoreDirectorySearchAttempt(event.query, "Location", null))
                storeReverseGeocodingLocatorInteractor.getStoresByQuery(query = event.query)
            }
        }.mapSuccess(this::doOnStoreSearchSuccess)
            .doOnError(this::doOnStoreSearchError)
    }

    /**
     * Null stores are dropped before averaging. Stores at (10, 20) and (12, 24) give a centre of
     * (11, 22). With no stores, the result's own coordinates are used, and for a query search
     * these come from the interactor.
     */
    private fun doOnStoreSearchSuccess(it: GetStoresResult) {
        val stores = it.stores.filterNotNull()
        // Centre on the average position of the found stores, if any.
        val center = if (stores.isEmpty()) {
            null
        } else {
            var latitudeSum = 0.0
            var longitudeSum = 0.0
            for (store in stores) {
                latitudeSum += store.latLong.latitude
                longitudeSum += store.latLong.longitude
            }
            SwiftlyLatLong(latitudeSum / stores.size, longitudeSum / stores.size)
        }
        handleExternalEvent(
            StoreSearchExternalEvent.OnStoresFound(
                stores, center ?: it.coordinates
            )
        )
    }

    /**
     * Only Error.Network becomes DidNetworkNotAvailable. Any other error is reported as an empty
     * store list with no centre, so the screen shows no results rather than an error.
     */
    private fun doOnStoreSearchError(it: Error) =
        if (it is Error.Network) {
            handleExternalEvent(StoreSearchExternalEvent.DidNetworkNotAvailable)
        } else {
            handleExternalEvent(StoreSearchExternalEvent.OnStoresFound(emptyList(), null))
        }

    /**
     * While the common load state is Loading, the tabs become a skeleton. Otherwise the two tabs
     * are rebuilt here from strings rather than taken from availableTabs in the model state.
     */
    override fun mapViewState(currentState: StoreSearchModelState): StoreSearchViewState {
        val stringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        val tabsViewState = if (currentState.commonState.loadState == LoadState.Loading) {
            SwiftlyTabsViewState.skeleton("skeleton")
        } else {
            SwiftlyTabsViewState(
                tabs = listOf(
                    TabInfo(0, stringProvider.string(resourceId = Strings.search_store_screen_filter_map)),
                    TabInfo(1, stringProvider.string(resourceId = Strings.search_store_screen_filter_list)),
                ),
                selectedTabIndex = currentState.selectedTabIndex,
                onTabPressed = ::onTabPressed,
            )
        }
        // Arguments are positional. The query from the model state is shown as the text, the hint
        // comes from resources, and the slots given empty lambdas do nothing when triggered.
        val searchBarViewState = SwiftlySearchBarViewState(
            "",
            currentState.searchQuery,
            stringProvider.string(resourceId = Strings.store_locator_search_hint),
            SearchBarStyle.Default,
            ::onValueChanged,
            {},
            ::onLeadingIconClicked,
            ::onClearTextIconClicked,
            false,
            false,
            ::onTextFieldPressed,
            {},
            ::onSearch,
            {},
        )
        val autoCompleteList = currentState.currentAutoCompleteList
        // The section is left out when there are no suggestions. Rows are keyed by their index, a
        // blank secondary text shows no subtitle, and any row equal to the last item gets no
        // divider.
        val sectionViewState = if (autoCompleteList.isEmpty()) {
            null
        } else {
            SwiftlySectionViewState(
                id = "SectionViewState",
                rows = autoCompleteList.mapIndexed { index, item ->
                    SwiftlyRowViewState.WithArrowTextAndSubtitle(
                        id = index.toString(),
                        labelText = item.mainText,
                        subtitleText = if (item.secondaryText.isNullOrBlank()) null else item.secondaryText,
                        subtitleColor = SemanticColor.LayoutOnSurface,
                        showDivider = item != autoCompleteList.last(),
                        tapAction = { onAutoCompletePressed(item) },
                    )
                },
            )
        }
        return StoreSearchViewState(
            tabsViewState,
            searchBarViewState,
            sectionViewState,
            mapCommonState(currentState, viewModelDependencies.stringProvider)
        )
    }

    override fun onActive() {
        super.onActive()
        // Clearing suggestions and resetting the session token first means each activation starts
        // an empty suggestion list under a new session before collection begins.
        launchActive {
            autoCompleteInteractor.clearSuggestions()
            autoCompleteInteractor.repository.dataSource.resetSessionToken()
            // The suggestions are a state flow, which skips repeated identical outcomes, so the
            // state is not rewritten for them. Errors go to the common error state and leave the
            // current list untouched.
            autoCompleteInteractor.suggestions.collect { outcome ->
                outcome.doOnError { error ->
                    updateState { copy(commonState = commonState.copy(error = error)) }
                }.doOnSuccess { suggestions ->
                    updateState { copy(currentAutoCompleteList = suggestions) }
                }
            }
        }
    }

    /**
     * Handles each intent in turn, updating state or emitting an external event. Search intents
     * all end in handleSearchEvent.
     */
    override suspend fun handleIntent(modelState: StoreSearchModelState, intent: StoreSearchIntent) {
        when (intent) {
            is StoreSearchIntent.OnSearchFilterChanged -> updateState { copy(selectedTabIndex = intent.index) }
            is StoreSearchIntent.OnSearchTextChanged -> {
                updateState { copy(searchQuery = intent.text) }
                // The provider is cast to AppConfigurationProviderImpl to read the store-locator
                // settings, so another implementation would fail here.
                val storeLocatorConfiguration =
                    (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                        .storeLocatorConfiguration
                if (storeLocatorConfiguration.storeAutoCompleteEnabled) {
                    // With a minimum of 3, the text "ab" clears the list while "abc" requests
                    // suggestions. Blank text such as three spaces also clears, whatever its
                    // length.
                    if (intent.text.isBlank() || intent.text.length < storeLocatorConfiguration.storeAutoCompleteMinimumCharacter) {
                        autoCompleteInteractor.clearSuggestions()
                        updateState { copy(currentAutoCompleteList = emptyList()) }
                    } else {
                        // Nothing is returned here; suggestions reach the state through the flow
                        // collected in onActive.
                        autoCompleteInteractor.getAutoCompleteList(intent.text)
                    }
                }
            }

            is StoreSearchIntent.OnUserLocationChanged -> handleSearchEvent(SearchEvent.Location(intent.latLong))
            is StoreSearchIntent.OnSearch -> {
                // The query is read from the model state, not the intent, and a blank query starts
                // no search.
                if (modelState.searchQuery.isNotBlank()) {
                    handleSearchEvent(SearchEvent.Query(modelState.searchQuery))
                }
            }

            is StoreSearchIntent.OnBackPress -> handleExternalEvent(StoreSearchExternalEvent.DidPressBack)
            StoreSearchIntent.OnSearchPressed -> handleExternalEvent(StoreSearchExternalEvent.DidSearchPressed)
            is StoreSearchIntent.OnAutoCompletePressed -> {
                // The tapped suggestion's main text is shown in the search bar before the lookup.
                updateState { copy(searchQuery = intent.item.mainText) }

                // Coordinates are resolved in order: the item's own, then a place lookup by its
                // uuid, then a plain text search on the main text.
                val latLng = intent.item.latLng
                if (latLng != null) {
                    handleSearchEvent(SearchEvent.Location(latLng))
                } else {
                    val place = autoCompleteInteractor.repository.dataSource
                        .getAutoCompletePlace(intent.item.uuid).asSuccess()
                    val placeLatLng = place?.latLng
                    // If the place lookup gives no place or no coordinates, the suggestion's text
                    // is searched as a query instead.
                    if (placeLatLng == null) {
                        handleSearchEvent(SearchEvent.Query(intent.item.mainText))
                    } else {
                        handleSearchEvent(SearchEvent.Location(placeLatLng))
                    }
                }
            }
        }
    }

    /**
     * The two kinds of search that handleSearchEvent accepts: free text or a coordinate.
     */
    private sealed interface SearchEvent {
        data class Query(val query: String) : SearchEvent
        data class Location(val latLong: SwiftlyLatLong) : SearchEvent
    }

    /**
     * copyCommon lets the base model replace only the common part of this state. The availableTabs
     * field is filled by the factory but is not read by mapViewState.
     */
    data class StoreSearchModelState(val selectedTabIndex: Int, val availableTabs: List<TabInfo>, val searchQuery: String, val currentAutoCompleteList: List<SwiftlyPlaceAutoCompleteItem>, override val commonState: CommonState) : StateCommon {
        override fun copyCommon(commonState: CommonState): StateCommon {
            return copy(commonState = commonState)
        }
    }

    class StoreSearchModelStateFactory(private val stringProvider: SwiftlyStringProvider) : ModelStateFactory {
        /**
         * The screen starts on tab 0, the map tab, with an empty query, no suggestions and a
         * default CommonState.
         */
        override fun initialModelState(): ModelState {
            val string = stringProvider as AndroidSwiftlyStringProvider
            return StoreSearchModelState(
                0,
                listOf(
                    TabInfo(0, string.string(resourceId = Strings.search_store_screen_filter_map)),
                    TabInfo(1, string.string(resourceId = Strings.search_store_screen_filter_list)),
                ),
                "",
                emptyList(),
                CommonState()
            )
        }
    }
}
