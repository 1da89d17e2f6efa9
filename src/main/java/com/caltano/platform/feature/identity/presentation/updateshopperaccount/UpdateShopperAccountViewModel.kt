/*
 * Edits the shopper's given name, surname and email. loadData fetches the account and copies it
 * into both saved and a key-to-text map of values. OnInputChanged edits values, OnCancelPressed
 * restores them from saved, and OnSavePressed trims and checks them before sending them to the
 * interactor, whose result replaces both again. mapViewState compares values with saved to enable
 * the save button, and shows the spinner while saving, the fields once the account is loaded, and
 * either the error or the saved message. The Android wrapper turns the screen's callbacks into
 * intents.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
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
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object UpdateShopperAccountArguments : Arguments

sealed interface UpdateShopperAccountIntent : Intent {
    /**
     * key is one of the companion's field keys, and value is the field's whole text rather than a
     * change to it.
     */
    data class OnInputChanged(val key: String, val value: String) : UpdateShopperAccountIntent

    object OnSavePressed : UpdateShopperAccountIntent

    /** Puts the fields back to what is saved. */
    object OnCancelPressed : UpdateShopperAccountIntent
}

data class UpdateShopperAccountViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val attributes: List<ShopperAttributeInput>,
    val saveButton: SwiftlyButtonViewState,
    val isSaving: Boolean,
    val message: String?,
) : ScreenViewState<UpdateShopperAccountViewState>

/**
 * saved is the last account read or written and stays null until one arrives. values is what the
 * form holds, keyed by GIVEN_NAME, SUR_NAME and EMAIL. isSaved is set by a successful save and
 * cleared by any edit or cancel.
 */
data class UpdateShopperAccountModelState(
    val saved: ShopperAccount? = null,
    val values: Map<String, String> = emptyMap(),
    val isSaving: Boolean = false,
    val isSaved: Boolean = false,
    val errorMessage: String? = null,
) : ModelState

/** The shopper's account details (name and email): changed in the form, saved at the account API. */
class DefaultUpdateShopperAccountViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<UpdateShopperAccountModelState, UpdateShopperAccountArguments, UpdateShopperAccountIntent,
    UpdateShopperAccountViewState, ExternalEvent>(dispatcher, { UpdateShopperAccountModelState() }, dependencies) {

    override suspend fun loadData(refresh: Boolean) {
        // On success both saved and values take the account, so text typed before a refresh is
        // replaced. On failure only the error is set, and the fields keep what they had.
        shopperAccountInteractor.getShopperAccount()
            .doOnSuccess { account -> updateState { copy(saved = account, values = account.values(), errorMessage = null) } }
            .doOnError { updateState { copy(errorMessage = dependencies.stringProvider.string(R.string.common_error)) } }
    }

    override suspend fun handleIntent(modelState: UpdateShopperAccountModelState, intent: UpdateShopperAccountIntent) {
        when (intent) {
            is UpdateShopperAccountIntent.OnInputChanged ->
                updateState { copy(values = values + (intent.key to intent.value), isSaved = false, errorMessage = null) }
            UpdateShopperAccountIntent.OnCancelPressed ->
                updateState { copy(values = saved?.values().orEmpty(), isSaved = false, errorMessage = null) }
            UpdateShopperAccountIntent.OnSavePressed -> save(modelState)
        }
    }

    private suspend fun save(modelState: UpdateShopperAccountModelState) {
        // The trimmed copies are what gets checked and sent. The values in state keep their spaces
        // until a successful save replaces them with the returned account.
        val values = modelState.values.mapValues { it.value.trim() }
        val email = values[EMAIL].orEmpty()
        if (email.isNotEmpty() && !email.matches(Regex("""[^@\s]+@[^@\s]+\.[^@\s]+"""))) {
            return updateState { copy(errorMessage = dependencies.stringProvider.string(R.string.update_account_invalid_email)) }
        }
        updateState { copy(isSaving = true, errorMessage = null) }
        // A key missing from values goes as null. After a load all three keys are present, empty
        // where the account had no value.
        shopperAccountInteractor.updateShopperAccount(values[GIVEN_NAME], values[SUR_NAME], values[EMAIL])
            .doOnSuccess { account -> updateState { copy(saved = account, values = account.values(), isSaving = false, isSaved = true) } }
            .doOnError { updateState { copy(isSaving = false, errorMessage = dependencies.stringProvider.string(R.string.common_error)) } }
    }

    // message shows the error when there is one, and otherwise shows the saved text only while
    // isSaved holds.
    override fun mapViewState(currentState: UpdateShopperAccountModelState): UpdateShopperAccountViewState {
        val strings = dependencies.stringProvider
        fun text(key: String, label: Int) = ShopperAttributeInput.Text(key, strings.string(label), currentState.values[key].orEmpty())
        // changed stays false until an account is loaded. It becomes true when a field differs
        // from saved and false again when the fields match: editing "Ann" to "Anne" enables save,
        // and deleting the "e" disables it.
        val changed = currentState.saved != null && currentState.values != currentState.saved.values()
        return UpdateShopperAccountViewState(
            commonViewState = CommonViewState(spinner = SwiftlySpinnerViewState().takeIf { currentState.isSaving }),
            commonScreenViewState = CommonScreenViewState(),
            // The fields show once the account is loaded, so nothing typed before is lost to it.
            attributes = if (currentState.saved == null) emptyList() else listOf(
                text(GIVEN_NAME, R.string.update_account_given_name),
                text(SUR_NAME, R.string.update_account_sur_name),
                text(EMAIL, R.string.update_account_email),
            ),
            saveButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.update_account_save)),
                state = when {
                    // Saving is checked first, so the button shows loading for the whole request
                    // even though values differ from saved.
                    currentState.isSaving -> SwiftlyButtonState.Loading
                    changed -> SwiftlyButtonState.Active
                    else -> SwiftlyButtonState.Inactive
                },
                onClick = { onIntent(UpdateShopperAccountIntent.OnSavePressed) },
            ),
            isSaving = currentState.isSaving,
            message = currentState.errorMessage ?: strings.string(R.string.update_account_saved).takeIf { currentState.isSaved },
        )
    }

    // Null fields become empty strings, so an account with no surname compares equal to a blank
    // surname field.
    private fun ShopperAccount.values() =
        mapOf(GIVEN_NAME to givenName.orEmpty(), SUR_NAME to surName.orEmpty(), EMAIL to email.orEmpty())

    // Keys shared by the value map, the form fields and the update call.
    companion object {
        const val GIVEN_NAME = "givenName"
        const val SUR_NAME = "surName"
        const val EMAIL = "email"
    }
}

/** The update form's model, with the calls its screen content binds. */
class AndroidUpdateShopperAccountViewModel(viewModel: DefaultUpdateShopperAccountViewModel) :
    MviViewModelWrapper<UpdateShopperAccountIntent, UpdateShopperAccountViewState>(viewModel) {
    /**
     * The model's view state, for the screen to collect.
     */
    val viewStateFlow get() = model.viewState

    /** The screen shows again: the account is read anew. */
    fun subscribeToInViewState() = model.onIntent(CommonIntent.OnRefresh)

    /** A tap on a field's link; this form's fields have none. */
    fun handleClick(key: String) = Unit

    /**
     * Sends the same refresh intent as subscribeToInViewState.
     */
    fun handleRefreshRequest() = model.onIntent(CommonIntent.OnRefresh)

    fun handleSubmit() = model.onIntent(UpdateShopperAccountIntent.OnSavePressed)

    fun handleCancel() = model.onIntent(UpdateShopperAccountIntent.OnCancelPressed)

    fun onInputChange(key: String, value: String) = model.onIntent(UpdateShopperAccountIntent.OnInputChanged(key, value))
}

/** The model under the name that the Koin definitions (app/di10) resolve. */
typealias UpdateShopperAccountViewModel = DefaultUpdateShopperAccountViewModel
