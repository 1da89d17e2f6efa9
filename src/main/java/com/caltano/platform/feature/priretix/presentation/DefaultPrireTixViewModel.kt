/*
 * The ways-to-shop selector model mirrors the interactor's way-to-shop flow into its state, and
 * maps it into which option is selected plus a one-line summary. In store is set directly through
 * the interactor. Pick up and delivery instead emit destinations as external events, because those
 * choices need a store or an address picked on a further screen. The destinations double as
 * external events, and the store details and map destinations build their routes with query
 * parameters taken from their own values.
 */
package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.impl.WayToShop
import com.caltano.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** The ways-to-shop flow's screens. */
enum class PrireTixDestination(override val route: String) : NavigationDestination, ExternalEvent {
    PrireTix("prireTix/prireTix"),
    DeliverySavedAddresses("prireTix/deliverySavedAddresses"),
    StoreSearch("prireTix/storeSearch"),
    AddressInput("prireTix/addressInput"),
    StoreDetailsV2("fulfillmentSelector/storeDetailsV2"),
    StoreLocatorMap("prireTix/storeLocatorMap"),
}

/** The details of the store [storeId] found around the point searched, where it may be chosen for pick up. */
data class PrireTixStoreDetails(val storeId: String, val latitude: Double, val longitude: Double) : NavigationDestination, ExternalEvent {
    /**
     * The route is computed once, when the object is built, from the StoreDetailsV2 path plus
     * storeId, latitude and longitude; encodeNulls is false, though none of these values can be
     * null.
     */
    override val route: String = composePathWithQueryString(PrireTixDestination.StoreDetailsV2.route,
        listOf("storeId" to storeId, "latitude" to latitude, "longitude" to longitude), encodeNulls = false)
}

/** The stores around a point, on a map. */
data class PrireTixStoreMap(val latitude: Double, val longitude: Double) : NavigationDestination, ExternalEvent {
    override val route: String = composePathWithQueryString(PrireTixDestination.StoreLocatorMap.route,
        listOf("latitude" to latitude, "longitude" to longitude), encodeNulls = false)
}

data class PrireTixArguments(val fulfillmentMethod: FulfillmentMethod?) : Arguments

/**
 * wayToShop is null until the interactor's flow emits; failed records a refresh error.
 */
data class PrireTixModelState(val wayToShop: WayToShop? = null, val failed: Boolean = false) : ModelState

sealed interface PrireTixIntent : Intent {
    object OnInStorePressed : PrireTixIntent

    /** Pick up at a store, chosen next. */
    object OnPickUpPressed : PrireTixIntent

    /** Delivery goes to one of the saved addresses, chosen next. */
    object OnDeliveryPressed : PrireTixIntent
}

/** The ways to shop, the one chosen, and where a delivery goes. */
data class PrireTixViewState(val inStoreSelected: Boolean, val pickUpSelected: Boolean, val deliverySelected: Boolean, val summary: String?) : ViewState

/** The ways-to-shop selector: in store, or delivery to a saved address. */
class DefaultPrireTixViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val interactor: DefaultShopperAddressInteractor,
) : BaseSwiftlyMviModel<PrireTixModelState, PrireTixArguments, PrireTixIntent, PrireTixViewState, ExternalEvent>(
    dispatcher,
    { PrireTixModelState() },
    dependencies,
) {
    override suspend fun loadData(refresh: Boolean) {
        // The flow is collected in an attached coroutine before the refresh starts, so every value
        // it emits, including any that follow the refresh, updates the state.
        launchAttached { interactor.wayToShop.collect { updateState { copy(wayToShop = it) } } }
        // A refresh error only sets failed; the way to shop already in the state stays.
        interactor.refreshWayToShop().doOnError { updateState { copy(failed = true) } }
    }

    override suspend fun handleIntent(modelState: PrireTixModelState, intent: PrireTixIntent) {
        when (intent) {
            // In store needs no store or address, so null is passed and nothing is navigated to;
            // wayToShop in the state changes only when the interactor's flow emits.
            PrireTixIntent.OnInStorePressed -> interactor.setWayToShop(FulfillmentMethod.INSTORE, null)
            PrireTixIntent.OnPickUpPressed -> handleExternalEvent(PrireTixDestination.StoreSearch)
            PrireTixIntent.OnDeliveryPressed -> handleExternalEvent(PrireTixDestination.DeliverySavedAddresses)
        }
    }

    override fun mapViewState(currentState: PrireTixModelState): PrireTixViewState {
        val strings = dependencies.stringProvider
        val way = currentState.wayToShop
        val delivery = way?.method == FulfillmentMethod.DELIVERY
        val pickUp = way?.method == FulfillmentMethod.PICKUP
        return PrireTixViewState(
            inStoreSelected = way != null && !delivery && !pickUp,
            pickUpSelected = pickUp,
            deliverySelected = delivery,
            summary = when {
                currentState.failed -> strings.string(R.string.priretix_error)
                delivery && way?.address != null -> strings.formatted(R.string.priretix_delivery_to, way.address.singleLine)
                // The store id itself goes into the text, not a store name.
                pickUp && way?.storeId != null -> strings.formatted(R.string.priretix_pick_up_at, way.storeId)
                way != null -> strings.string(R.string.priretix_in_store_summary)
                else -> null
            },
        )
    }
}

class AndroidPrireTixViewModel(val viewModel: DefaultPrireTixViewModel) : MviViewModelWrapper<PrireTixIntent, PrireTixViewState>(viewModel)

/** The model under the name that the ways-to-shop Koin definitions (app/di2/FulfillmentModuleLambda) register. */
typealias PrireTixViewModel = DefaultPrireTixViewModel
