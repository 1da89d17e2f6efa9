/*
 * Handles the one-time push notification prompt. handleIntent acts at most once per model: the
 * status moves from NotSent to Sending and never back, so later intents return at once. The answer
 * is written to DefaultNotificationSettingsInteractor and the prompt is marked as no longer
 * pending. HomeNavigationStartEvent.StartHome is then emitted whatever the outcome. mapViewState
 * turns the status into the isSending flag and fills the texts from resources.
 */
package com.caltano.platform.feature.identity.presentation.pelrolor

import com.caltano.platform.domain.notifications.DefaultNotificationSettingsInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent
import com.mercatustechnologies.foodmaxx.R
import app.fennoria.NotNowClickAction
import app.work.jobs.WorkEnqueueAction
import kotlinx.coroutines.CoroutineDispatcher

object PelroLorArguments : Arguments

sealed interface PelroLorIntent : Intent {
    /** The shopper pressed "Turn on notifications": Android is asked to let the app show them. */
    object OnPermissionEnabled : PelroLorIntent

    object OnNotNowClicked : PelroLorIntent
}

/**
 * Successful also covers "not now". Failed is used only for a refused permission request.
 */
enum class OptInRequestStatus { NotSent, Sending, Successful, Failed }

data class PelroLorModelState(val status: OptInRequestStatus = OptInRequestStatus.NotSent) : ModelState

data class PelroLorViewState(
    val title: String = "",
    val description: String = "",
    val confirmText: String = "",
    val dismissText: String = "",
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val isSending: Boolean = false,
) : ViewState

/**
 * The push notification prompt, shown once after the shopper signs in: turning notifications on
 * asks Android for the permission to show them, and push notifications are on only once it is
 * given ("not now" turns them off); that is kept in the notification settings, and the app goes on
 * to the home tab.
 */
class DefaultPelroLorViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val notificationSettingsInteractor: DefaultNotificationSettingsInteractor,
    private val permissionController: MobileSwiftlyPermissionController,
) : BaseSwiftlyMviModel<PelroLorModelState, PelroLorArguments, PelroLorIntent, PelroLorViewState, ExternalEvent>(
    dispatcher,
    { PelroLorModelState() },
    dependencies,
) {
    override suspend fun handleIntent(modelState: PelroLorModelState, intent: PelroLorIntent) {
        // Any status other than NotSent means an intent was already handled, so taps after the
        // first are ignored.
        if (modelState.status != OptInRequestStatus.NotSent) return
        updateState { copy(status = OptInRequestStatus.Sending) }
        // Because of the short-circuit, the permission is requested only for OnPermissionEnabled.
        // "Not now" gives false without asking.
        val enabled = intent == PelroLorIntent.OnPermissionEnabled && permissionController.requestNotificationPermission()
        notificationSettingsInteractor.setPushEnabled(enabled)
        // The pending flag is cleared on both paths, so the prompt is not pending after either
        // answer.
        notificationSettingsInteractor.setPushPromptPending(false)
        // Example: OnPermissionEnabled with the permission refused gives enabled false and refused
        // true, so the status is Failed. OnNotNowClicked gives enabled false and refused false, so
        // the status is Successful.
        val refused = intent == PelroLorIntent.OnPermissionEnabled && !enabled
        updateState { copy(status = if (refused) OptInRequestStatus.Failed else OptInRequestStatus.Successful) }
        // Navigation happens after the settings are written, and it also happens when the
        // permission was refused.
        handleExternalEvent(HomeNavigationStartEvent.StartHome)
    }

    // isSending is true only while the status is Sending, and it stays false once the request has
    // ended.
    override fun mapViewState(currentState: PelroLorModelState): PelroLorViewState {
        val strings = dependencies.stringProvider
        return PelroLorViewState(
            title = strings.string(R.string.push_prompt_title),
            description = strings.string(R.string.push_prompt_description),
            confirmText = strings.string(R.string.push_prompt_confirm),
            dismissText = strings.string(R.string.push_prompt_not_now),
            onConfirm = { WorkEnqueueAction(this, 1).invoke() },
            onDismiss = { NotNowClickAction(this).invoke() },
            isSending = currentState.status == OptInRequestStatus.Sending,
        )
    }
}

/**
 * Exposes the wrapped model's view state as viewState.
 */
class AndroidPelroLorViewModel(viewModel: DefaultPelroLorViewModel) : MviViewModelWrapper<PelroLorIntent, PelroLorViewState>(viewModel) {
    val viewState get() = model.viewState
}

/** The model under the name that the Koin definitions (app/di10) resolve. */
typealias PelroLorViewModel = DefaultPelroLorViewModel
