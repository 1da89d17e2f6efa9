/*
 * Shows one store of the ways-to-shop flow and makes it the shopper's pickup store. The arguments
 * carry the store id and the point the store was found around. loadData fetches the stores around
 * that point again and keeps the one with that id. Pick up here sends that store's id to the
 * address interactor with the pickup method and no address, then on success sends the flow back to
 * its start. A failed load and a failed pickup both just set the failed flag, which mapViewState
 * shows as one error text.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.domain.storelocator.DefaultStoreReverseGeocodingLocatorInteractor
import com.caltano.platform.feature.priretix.presentation.PrireTixDestination
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** The store, and the point around which it was found. */
data class StoreDetailsArgumentsV2(val storeId: String, val latitude: Double, val longitude: Double) : Arguments

/**
 * store stays null when the fetch fails or when the id is not among the stores found.
 */
data class StoreDetailsModelStateV2(val store: StoreSummary? = null, val failed: Boolean = false) : ModelState

sealed interface StoreDetailsIntentV2 : Intent {
    object OnPickUpPressed : StoreDetailsIntentV2
}

data class StoreDetailsViewStateV2(val name: String?, val address: String?, val message: String?, val onPickUpPressed: () -> Unit) : ViewState

/** A store of the ways-to-shop flow; Pick up here makes it where the shopper picks up, and the flow returns to the ways to shop. */
class DefaultStoreDetailsViewModelV2(
    dispatcher: CoroutineDispatcher,
    private val storeInteractor: DefaultStoreReverseGeocodingLocatorInteractor,
    private val shopperAddressInteractor: DefaultShopperAddressInteractor,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<StoreDetailsModelStateV2, StoreDetailsArgumentsV2, StoreDetailsIntentV2, StoreDetailsViewStateV2, ExternalEvent>(
    dispatcher, { StoreDetailsModelStateV2() }, dependencies,
) {
    // Null until onAttached runs; loadData does nothing while it is null.
    private var arguments: StoreDetailsArgumentsV2? = null

    override fun onAttached(args: Arguments) {
        // The cast throws for other Arguments types. The arguments are stored before the base call
        // runs.
        arguments = args as StoreDetailsArgumentsV2
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        val args = arguments ?: return
        // The store is found by id among all stores around the point, and a success resets failed,
        // so a reload clears an earlier error. Example: id "12" with stores "7" and "12" returned
        // keeps store 12. If only "7" comes back, store becomes null and no error shows.
        when (val outcome = storeInteractor.getStoresByLatLng(args.latitude, args.longitude)) {
            is Outcome.Success -> updateState { copy(store = outcome.value.stores.firstOrNull { it?.storeId == args.storeId }, failed = false) }
            is Outcome.Error -> updateState { copy(failed = true) }
        }
    }

    override suspend fun handleIntent(modelState: StoreDetailsModelStateV2, intent: StoreDetailsIntentV2) {
        when (intent) {
            StoreDetailsIntentV2.OnPickUpPressed -> {
                // Without a loaded store the press does nothing, both before loading and when the
                // id was not found.
                val store = modelState.store ?: return
                // Pickup sends no address, only the store id. The flow moves on only after this
                // call succeeds.
                when (shopperAddressInteractor.setWayToShop(FulfillmentMethod.PICKUP, null, store.storeId)) {
                    is Outcome.Success -> handleExternalEvent(PrireTixDestination.PrireTix)
                    is Outcome.Error -> updateState { copy(failed = true) }
                }
            }
        }
    }

    // name and address are null until a store is loaded. The message reflects only the failed
    // flag.
    override fun mapViewState(currentState: StoreDetailsModelStateV2): StoreDetailsViewStateV2 =
        StoreDetailsViewStateV2(
            name = currentState.store?.name,
            address = currentState.store?.address,
            message = if (currentState.failed) dependencies.stringProvider.string(R.string.priretix_error) else null,
            onPickUpPressed = { onIntent(StoreDetailsIntentV2.OnPickUpPressed) },
        )
}

/** The model under the name that the ways-to-shop Koin definitions (app/di2/FulfillmentModuleLambda) register. */
typealias StoreDetailsViewModelV2 = DefaultStoreDetailsViewModelV2
