/*
 * Collects a new shopper's given name, surname and email, and saves them to the account. Each
 * typed value goes into the model's values map under the key of its field. mapViewState reads the
 * same map back into the three text inputs, so the companion constants tie together the inputs,
 * the map and the save call. Continue saves through the shopper account interactor and, on
 * success, moves on to the loyalty id step; on failure, the common error is shown.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.compose.navigation.AccountOnboardingDestination
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object CompleteShopperAccountArguments : Arguments

sealed interface CompleteShopperAccountIntent : Intent {
    /**
     * key is matched against the companion constants, so only values under those keys are read
     * back or saved.
     */
    data class OnInputChanged(val key: String, val value: String) : CompleteShopperAccountIntent

    object OnContinuePressed : CompleteShopperAccountIntent
}

/**
 * values holds the raw typed text by key, untrimmed. errorMessage holds an already resolved error
 * string, which the next edit clears.
 */
data class CompleteShopperAccountModelState(
    val values: Map<String, String> = emptyMap(),
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
) : ModelState

data class CompleteShopperAccountViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val title: String,
    val attributes: List<ShopperAttributeInput>,
    val continueButton: SwiftlyButtonViewState,
    val errorMessage: String?,
) : ScreenViewState<CompleteShopperAccountViewState>

/** A new shopper's first step: their name (needed) and email, saved to the account, then the loyalty card. */
class DefaultCompleteShopperAccountViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<CompleteShopperAccountModelState, CompleteShopperAccountArguments, CompleteShopperAccountIntent,
    CompleteShopperAccountViewState, ExternalEvent>(dispatcher, { CompleteShopperAccountModelState() }, dependencies) {

    override suspend fun handleIntent(modelState: CompleteShopperAccountModelState, intent: CompleteShopperAccountIntent) {
        // Each edit adds or replaces one key and clears the error message.
        when (intent) {
            is CompleteShopperAccountIntent.OnInputChanged ->
                updateState { copy(values = values + (intent.key to intent.value), errorMessage = null) }
            CompleteShopperAccountIntent.OnContinuePressed -> {
                // Continue does nothing while saving, or while the given name is missing or blank,
                // which matches the inactive button.
                if (modelState.isSaving || modelState.values[GIVEN_NAME].isNullOrBlank()) return
                updateState { copy(isSaving = true) }
                // Values are trimmed and empty ones become null, so a surname of "  " is sent as
                // null. The given name has already passed the blank check, so it is never null
                // here.
                val values = modelState.values.mapValues { it.value.trim().ifEmpty { null } }
                // The trimmed map only holds keys that have been typed into, so an email field
                // that was never touched is sent as null.
                shopperAccountInteractor.updateShopperAccount(values[GIVEN_NAME], values[SUR_NAME], values[EMAIL])
                    .doOnSuccess {
                        // isSaving is cleared in both outcomes, so the button always leaves its
                        // loading state.
                        updateState { copy(isSaving = false) }
                        handleExternalEvent(AccountOnboardingDestination.EnterLoyaltyId)
                    }
                    .doOnError { updateState { copy(isSaving = false, errorMessage = dependencies.stringProvider.string(R.string.common_error)) } }
            }
        }
    }

    override fun mapViewState(currentState: CompleteShopperAccountModelState): CompleteShopperAccountViewState {
        val strings = dependencies.stringProvider
        // Each input is prefilled from values by its key, and is empty when nothing has been
        // typed.
        fun text(key: String, label: Int) = ShopperAttributeInput.Text(key, strings.string(label), currentState.values[key].orEmpty())
        return CompleteShopperAccountViewState(
            commonViewState = CommonViewState(),
            commonScreenViewState = CommonScreenViewState(),
            title = strings.string(R.string.complete_account_title),
            attributes = listOf(
                text(GIVEN_NAME, R.string.update_account_given_name),
                text(SUR_NAME, R.string.update_account_sur_name),
                text(EMAIL, R.string.update_account_email),
            ),
            continueButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.complete_account_continue)),
                state = when {
                    // Loading is checked first, so during a save the button shows loading whatever
                    // the name holds.
                    currentState.isSaving -> SwiftlyButtonState.Loading
                    currentState.values[GIVEN_NAME].isNullOrBlank() -> SwiftlyButtonState.Inactive
                    else -> SwiftlyButtonState.Active
                },
                onClick = { onIntent(CompleteShopperAccountIntent.OnContinuePressed) },
            ),
            errorMessage = currentState.errorMessage,
        )
    }

    // These keys are shared by the inputs, the values map and the save call, so renaming one
    // changes all three together.
    companion object {
        const val GIVEN_NAME = "givenName"
        const val SUR_NAME = "surName"
        const val EMAIL = "email"
    }
}

/**
 * Exposes the model's onIntent to the Android side.
 */
class AndroidCompleteShopperAccountViewModel(viewModel: DefaultCompleteShopperAccountViewModel) :
    MviViewModelWrapper<CompleteShopperAccountIntent, CompleteShopperAccountViewState>(viewModel) {
    fun onIntent(intent: CompleteShopperAccountIntent) = model.onIntent(intent)
}
