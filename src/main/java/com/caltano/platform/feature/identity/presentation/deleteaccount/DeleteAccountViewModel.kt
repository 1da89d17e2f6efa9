/*
 * Asks the shopper to confirm deleting their account, sends the deletion, and signs them out when
 * it succeeds. The only model state is a request status. handleIntent moves it from NotSent or
 * Failed to Sending, then to Sent or Failed once the result arrives, and mapViewState turns it
 * into the button's loading state and the error message. On success, the session ends and the
 * splash event restarts navigation.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.navigation.SplashStartEvent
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The screen needs no arguments, so one object serves as them.
 */
object DeleteAccountArguments : Arguments

/**
 * NotSent is the starting status and Sending covers the API call. Sent follows success and Failed
 * follows an error, after which a tap tries again.
 */
enum class DeleteAccountRequestStatus { NotSent, Sending, Sent, Failed }

sealed interface DeleteAccountIntent : Intent {
    object OnDeletePressed : DeleteAccountIntent
}

/**
 * requestStatus is passed through so the screen can react to it beyond the button and the error
 * text.
 */
data class DeleteAccountViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val requestStatus: DeleteAccountRequestStatus,
    val title: String,
    val description: String,
    val deleteButton: SwiftlyButtonViewState,
    val errorMessage: String?,
) : ScreenViewState<DeleteAccountViewState>

/** Deleting the account: once the API has deleted it, the shopper is signed out to the welcome screen. */
class DefaultDeleteAccountViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<DefaultDeleteAccountViewModel.DeleteAccountModelState, DeleteAccountArguments, DeleteAccountIntent,
    DeleteAccountViewState, ExternalEvent>(dispatcher, { DeleteAccountModelState() }, dependencies) {

    data class DeleteAccountModelState(val requestStatus: DeleteAccountRequestStatus = DeleteAccountRequestStatus.NotSent) : ModelState

    override suspend fun handleIntent(modelState: DeleteAccountModelState, intent: DeleteAccountIntent) {
        // There is only one intent, so any intent counts as a delete press; one that arrives while
        // a request is running is dropped.
        if (modelState.requestStatus == DeleteAccountRequestStatus.Sending) return
        updateState { copy(requestStatus = DeleteAccountRequestStatus.Sending) }
        // A failure only sets Failed: the session and the screen both stay, and the common error
        // is shown.
        shopperAccountInteractor.deleteShopperAccount()
            .doOnSuccess {
                // The session ends before the status changes and the splash event is sent, so
                // navigation starts again from a signed-out session.
                sessionInteractor.signOut()
                updateState { copy(requestStatus = DeleteAccountRequestStatus.Sent) }
                handleExternalEvent(SplashStartEvent)
            }
            .doOnError { updateState { copy(requestStatus = DeleteAccountRequestStatus.Failed) } }
    }

    // The button shows loading only while Sending, so it is active again after a failure. The
    // error text is present only in Failed.
    override fun mapViewState(currentState: DeleteAccountModelState): DeleteAccountViewState {
        val strings = dependencies.stringProvider
        return DeleteAccountViewState(
            commonViewState = CommonViewState(),
            commonScreenViewState = CommonScreenViewState(),
            requestStatus = currentState.requestStatus,
            title = strings.string(R.string.delete_account_title),
            description = strings.string(R.string.delete_account_description),
            deleteButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.delete_account_confirm)),
                style = SwiftlyButtonStyle.Primary,
                state = if (currentState.requestStatus == DeleteAccountRequestStatus.Sending) SwiftlyButtonState.Loading else SwiftlyButtonState.Active,
                onClick = { onIntent(DeleteAccountIntent.OnDeletePressed) },
            ),
            errorMessage = strings.string(R.string.common_error).takeIf { currentState.requestStatus == DeleteAccountRequestStatus.Failed },
        )
    }
}

/**
 * Exposes the model's view state to the Android side as viewStateFlow.
 */
class AndroidDeleteAccountViewModel(viewModel: DefaultDeleteAccountViewModel) :
    MviViewModelWrapper<DeleteAccountIntent, DeleteAccountViewState>(viewModel) {
    val viewStateFlow get() = model.viewState
}

/** The model under the name that the Koin definitions (app/di10) resolve. */
typealias DeleteAccountViewModel = DefaultDeleteAccountViewModel
