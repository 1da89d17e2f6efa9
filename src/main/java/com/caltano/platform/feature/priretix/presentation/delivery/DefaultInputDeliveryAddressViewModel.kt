/*
 * The delivery address form model keeps four typed fields in its state. On save it trims them,
 * adds them as a new address labelled with a fixed string, and then makes that address the
 * delivery way to shop. Success emits the ways-to-shop destination as an external event, while any
 * error along the chain sets failed, which the view shows as a message.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.PrireTixDestination
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object InputDeliveryAddressArguments : Arguments

/** The address as typed: street, city, state and ZIP code. */
data class InputDeliveryAddressModelState(val fields: List<String> = List(4) { "" }, val failed: Boolean = false) : ModelState

sealed interface InputDeliveryAddressIntent : Intent {
    /**
     * index picks the street, city, state or ZIP field, from 0 to 3; any other index throws
     * IndexOutOfBoundsException when the intent is handled.
     */
    data class OnFieldChanged(val index: Int, val value: String) : InputDeliveryAddressIntent
    object OnSavePressed : InputDeliveryAddressIntent
}

data class InputDeliveryAddressViewState(val fields: List<String>, val message: String?) : ViewState

/** Delivery to an address the shopper types: it is saved, becomes where the delivery goes, and the flow returns to the ways to shop. */
class DefaultInputDeliveryAddressViewModel(
    dispatcher: CoroutineDispatcher,
    private val interactor: DefaultShopperAddressInteractor,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<InputDeliveryAddressModelState, InputDeliveryAddressArguments, InputDeliveryAddressIntent,
    InputDeliveryAddressViewState, ExternalEvent>(dispatcher, { InputDeliveryAddressModelState() }, dependencies) {

    override suspend fun handleIntent(modelState: InputDeliveryAddressModelState, intent: InputDeliveryAddressIntent) {
        when (intent) {
            is InputDeliveryAddressIntent.OnFieldChanged ->
                updateState { copy(fields = fields.toMutableList().also { it[intent.index] = intent.value }) }
            InputDeliveryAddressIntent.OnSavePressed -> {
                // Destructuring takes the first four trimmed fields, which always exist because
                // changes only replace entries; a field of only spaces becomes empty here.
                val (line1, city, state, postalCode) = modelState.fields.map { it.trim() }
                val outcome = interactor.addAddress(dependencies.stringProvider.string(R.string.priretix_new_address), line1, city, state, postalCode)
                    .flatMapSuccess { interactor.setWayToShop(FulfillmentMethod.DELIVERY, it) }
                when (outcome) {
                    is Outcome.Success -> handleExternalEvent(PrireTixDestination.PrireTix)
                    is Outcome.Error -> updateState { copy(failed = true) }
                }
            }
        }
    }

    override fun mapViewState(currentState: InputDeliveryAddressModelState): InputDeliveryAddressViewState =
        InputDeliveryAddressViewState(currentState.fields, if (currentState.failed) dependencies.stringProvider.string(R.string.priretix_address_incomplete) else null)
}

/** The model under the name that the ways-to-shop Koin definitions (app/di2/FulfillmentModuleLambda) register. */
typealias InputDeliveryAddressViewModel = DefaultInputDeliveryAddressViewModel
