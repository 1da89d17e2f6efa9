/*
 * Shows the stores around one point as map pins and opens a store's details when its pin is
 * pressed. The point comes from the arguments at attach time and is kept in a field, because
 * loadData, handleIntent and mapViewState all read it. loadData asks the interactor for the stores
 * at that point and puts them in the model state. mapViewState then turns each store into a marker
 * whose press sends OnStorePressed back through onIntent.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.domain.storelocator.DefaultStoreReverseGeocodingLocatorInteractor
import com.caltano.platform.feature.priretix.presentation.PrireTixStoreDetails
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher

/** The point the map shows the stores around. */
data class StoreLocatorMapArguments(val latitude: Double, val longitude: Double) : Arguments

data class StoreLocatorMapModelState(val stores: List<StoreSummary>? = null) : ModelState

sealed interface StoreLocatorMapIntent : Intent {
    data class OnStorePressed(val store: StoreSummary) : StoreLocatorMapIntent
}

/** A store's pin. */
data class StoreLocatorMapMarkerViewState(val id: String, val label: String, val latitude: Double, val longitude: Double, val onPressed: () -> Unit)

data class StoreLocatorMapViewState(val latitude: Double, val longitude: Double, val markers: List<StoreLocatorMapMarkerViewState>?) : ViewState

/** Pick up on a map: the stores around a point as pins; the one pressed opens its details. */
class DefaultStoreLocatorMapViewModel(
    dispatcher: CoroutineDispatcher,
    private val interactor: DefaultStoreReverseGeocodingLocatorInteractor,
    dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<StoreLocatorMapModelState, StoreLocatorMapArguments, StoreLocatorMapIntent, StoreLocatorMapViewState, ExternalEvent>(
    dispatcher, { StoreLocatorMapModelState() }, dependencies,
) {
    // Holds 0,0 until onAttached runs. Everything below reads the point from here, not from the
    // model state.
    private var point = StoreLocatorMapArguments(0.0, 0.0)

    override fun onAttached(args: Arguments) {
        // The cast throws for any other Arguments type. The point is stored before the base call,
        // so anything that call sets off already reads it rather than the 0,0 default.
        point = args as StoreLocatorMapArguments
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        val outcome = interactor.getStoresByLatLng(point.latitude, point.longitude)
        // Only a success replaces the stores, and null entries of the response are dropped. On an
        // error the stores stay as they were, which is null before the first load.
        if (outcome is Outcome.Success) updateState { copy(stores = outcome.value.stores.filterNotNull()) }
    }

    override suspend fun handleIntent(modelState: StoreLocatorMapModelState, intent: StoreLocatorMapIntent) {
        // The details get the map's point, not the store's own coordinates, so they look the store
        // up again by id among the stores around that same point.
        when (intent) {
            is StoreLocatorMapIntent.OnStorePressed ->
                handleExternalEvent(PrireTixStoreDetails(intent.store.storeId, point.latitude, point.longitude))
        }
    }

    // Markers stay null until stores are loaded, which the view can tell apart from an empty list.
    // Each marker's press captures its own store.
    override fun mapViewState(currentState: StoreLocatorMapModelState): StoreLocatorMapViewState =
        StoreLocatorMapViewState(point.latitude, point.longitude, currentState.stores?.map {
            StoreLocatorMapMarkerViewState(it.storeId, it.name, it.latLong.latitude, it.latLong.longitude) { onIntent(StoreLocatorMapIntent.OnStorePressed(it)) }
        })
}
