/*
 * Searches for pickup stores near a place the shopper types and lets the shopper go on to a
 * store's details or to a map. The query lives in the model state and changes with each
 * OnQueryChanged. OnSearchPressed sends the query held at that moment to the interactor and stores
 * the stores and coordinates the response returns. Those coordinates are what OnMapPressed opens
 * the map around, so the map is reachable only after a successful search. Nothing loads on attach.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.domain.storelocator.DefaultStoreReverseGeocodingLocatorInteractor
import com.caltano.platform.feature.priretix.presentation.PrireTixStoreMap
import com.caltano.platform.feature.priretix.presentation.PrireTixStoreDetails
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object FulfillmentStoreSearchArguments : Arguments

/**
 * stores is null before any search and after a failed one. coordinates are set only by a
 * successful search and are not cleared by a failed one.
 */
data class FulfillmentStoreSearchModelState(val query: String = "", val stores: List<StoreSummary>? = null, val coordinates: SwiftlyLatLong? = null, val failed: Boolean = false) : ModelState

sealed interface FulfillmentStoreSearchIntent : Intent {
    data class OnQueryChanged(val query: String) : FulfillmentStoreSearchIntent
    object OnSearchPressed : FulfillmentStoreSearchIntent
    object OnMapPressed : FulfillmentStoreSearchIntent
    data class OnStorePressed(val store: StoreSummary) : FulfillmentStoreSearchIntent
}

/**
 * One store row; its press captures that row's store.
 */
data class FulfillmentStoreViewState(val name: String, val address: String, val onPressed: () -> Unit)

data class FulfillmentStoreSearchViewState(val query: String, val stores: List<FulfillmentStoreViewState>, val message: String?) : ViewState

/** Pick up: the stores near a place the shopper types; the one pressed opens its details. */
class DefaultFulfillmentStoreSearchViewModel(
    dispatcher: CoroutineDispatcher,
    private val interactor: DefaultStoreReverseGeocodingLocatorInteractor,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<FulfillmentStoreSearchModelState, FulfillmentStoreSearchArguments, FulfillmentStoreSearchIntent,
    FulfillmentStoreSearchViewState, ExternalEvent>(dispatcher, { FulfillmentStoreSearchModelState() }, dependencies) {

    // The screen starts empty; stores load only when a search is sent.
    override suspend fun loadData(refresh: Boolean) = Unit

    // A pressed store opens its details at the store's own coordinates, and the details screen
    // looks it up there again by id.
    override suspend fun handleIntent(modelState: FulfillmentStoreSearchModelState, intent: FulfillmentStoreSearchIntent) {
        when (intent) {
            is FulfillmentStoreSearchIntent.OnQueryChanged -> updateState { copy(query = intent.query) }
            // The query comes from modelState, the state as this intent is handled, so it is the
            // text typed before the press. A success drops null stores and clears failed. An error
            // clears the stores but keeps the earlier coordinates.
            FulfillmentStoreSearchIntent.OnSearchPressed -> when (val outcome = interactor.getStoresByQuery(modelState.query, null)) {
                is Outcome.Success -> updateState { copy(stores = outcome.value.stores.filterNotNull(), coordinates = outcome.value.coordinates, failed = false) }
                is Outcome.Error -> updateState { copy(stores = null, failed = true) }
            }
            // Does nothing until some search has returned coordinates. After a later failed search
            // it still opens around the last successful point.
            FulfillmentStoreSearchIntent.OnMapPressed -> modelState.coordinates?.let { handleExternalEvent(PrireTixStoreMap(it.latitude, it.longitude)) }
            is FulfillmentStoreSearchIntent.OnStorePressed ->
                handleExternalEvent(PrireTixStoreDetails(intent.store.storeId, intent.store.latLong.latitude, intent.store.latLong.longitude))
        }
    }

    // A failed search and a search with no stores both show the same no-stores text. Before any
    // search there is no message and no store rows.
    override fun mapViewState(currentState: FulfillmentStoreSearchModelState): FulfillmentStoreSearchViewState =
        FulfillmentStoreSearchViewState(
            query = currentState.query,
            stores = currentState.stores.orEmpty().map { FulfillmentStoreViewState(it.name, it.address) { onIntent(FulfillmentStoreSearchIntent.OnStorePressed(it)) } },
            message = when {
                currentState.failed -> dependencies.stringProvider.string(R.string.priretix_no_stores)
                currentState.stores?.isEmpty() == true -> dependencies.stringProvider.string(R.string.priretix_no_stores)
                else -> null
            },
        )
}

/** The model under the name that the ways-to-shop Koin definitions (app/di2/FulfillmentModuleLambda) register. */
typealias FulfillmentStoreSearchScreenViewModel = DefaultFulfillmentStoreSearchViewModel
