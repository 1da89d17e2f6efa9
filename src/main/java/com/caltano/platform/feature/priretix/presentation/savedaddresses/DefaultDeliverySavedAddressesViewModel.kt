/*
 * Lists the shopper's saved addresses and makes the pressed one the delivery destination. loadData
 * fills the model state from the address interactor. A press goes through handleIntent, which sets
 * delivery to that address and, only on success, sends the back event so the list closes. Any
 * failure just sets the failed flag, which mapViewState turns into an error message. The add
 * button leads to the address input screen instead.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.impl.ShopperAddress
import com.caltano.platform.feature.priretix.presentation.PrireTixDestination
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Takes no arguments; the addresses come only from the interactor.
 */
object DeliverySavedAddressesArguments : Arguments

/**
 * addresses is null until a load succeeds, which keeps the empty-list message from showing before
 * then. failed is set by a failed load or by a failed choice of address.
 */
data class DeliverySavedAddressesModelState(val addresses: List<ShopperAddress>? = null, val failed: Boolean = false) : ModelState

sealed interface DeliverySavedAddressesIntent : Intent {
    data class OnAddressPressed(val address: ShopperAddress) : DeliverySavedAddressesIntent

    /** Delivery to an address the shopper types, on the next screen. */
    object OnAddPressed : DeliverySavedAddressesIntent
}

data class SavedAddressViewState(val name: String, val line: String, val onPressed: () -> Unit)

data class DeliverySavedAddressesViewState(val addresses: List<SavedAddressViewState>, val message: String?, val onAddPressed: () -> Unit) : ViewState

/** The shopper's saved addresses; the one pressed becomes where the delivery goes, and the list closes. */
class DefaultDeliverySavedAddressesViewModel(
    dispatcher: CoroutineDispatcher,
    private val interactor: DefaultShopperAddressInteractor,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<DeliverySavedAddressesModelState, DeliverySavedAddressesArguments, DeliverySavedAddressesIntent,
    DeliverySavedAddressesViewState, ExternalEvent>(dispatcher, { DeliverySavedAddressesModelState() }, dependencies) {

    override suspend fun loadData(refresh: Boolean) {
        // An error sets failed without touching addresses, so whatever was there before stays.
        when (val outcome = interactor.getSavedAddresses()) {
            is Outcome.Success -> updateState { copy(addresses = outcome.value) }
            is Outcome.Error -> updateState { copy(failed = true) }
        }
    }

    override suspend fun handleIntent(modelState: DeliverySavedAddressesModelState, intent: DeliverySavedAddressesIntent) {
        // Pressing an address first sets the way to shop to delivery with that address. The back
        // event closes the list only when that succeeds; otherwise the shopper stays on the list
        // and sees the error.
        when (intent) {
            is DeliverySavedAddressesIntent.OnAddressPressed ->
                when (interactor.setWayToShop(FulfillmentMethod.DELIVERY, intent.address)) {
                    is Outcome.Success -> handleExternalEvent(CommonExternalEvent.DidPressBack())
                    is Outcome.Error -> updateState { copy(failed = true) }
                }
            // Nothing is saved here; the typed address is handled on the next screen.
            DeliverySavedAddressesIntent.OnAddPressed -> handleExternalEvent(PrireTixDestination.AddressInput)
        }
    }

    // Before the first load the list is empty and there is no message.
    override fun mapViewState(currentState: DeliverySavedAddressesModelState): DeliverySavedAddressesViewState {
        val strings = dependencies.stringProvider
        return DeliverySavedAddressesViewState(
            addresses = currentState.addresses.orEmpty().map {
                SavedAddressViewState(it.name, it.singleLine) { onIntent(DeliverySavedAddressesIntent.OnAddressPressed(it)) }
            },
            message = when {
                // The error comes first: a failure shows priretix_error even when the list is also
                // empty.
                currentState.failed -> strings.string(R.string.priretix_error)
                // Only a loaded, empty list shows the no-saved-addresses text. A null list means
                // nothing has been loaded yet.
                currentState.addresses?.isEmpty() == true -> strings.string(R.string.priretix_no_saved_addresses)
                else -> null
            },
            onAddPressed = { onIntent(DeliverySavedAddressesIntent.OnAddPressed) },
        )
    }
}

/** The model under the name that the ways-to-shop Koin definitions (app/di2/FulfillmentModuleLambda) register. */
typealias DeliverySavedAddressesViewModel = DefaultDeliverySavedAddressesViewModel
