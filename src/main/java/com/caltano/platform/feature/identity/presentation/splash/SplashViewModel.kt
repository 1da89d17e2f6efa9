/*
 * Decides where the app goes first. loadData reads the authentication status from the session
 * interactor and raises one navigation event for it. It then clears the checking flag, which the
 * view state exposes as loading, and only after that starts the optional force-update check. The
 * model state holds only that flag, and no intents exist, so the screen's whole work is that one
 * pass through loadData.
 */
package com.caltano.platform.feature.identity.presentation.splash

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.domain.notifications.DefaultNotificationSettingsInteractor
import com.caltano.platform.feature.identity.compose.navigation.SplashDestination
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent
import kotlinx.coroutines.CoroutineDispatcher

object SplashArguments : Arguments

sealed interface SplashIntent : Intent

/**
 * True from the initial state until loadData has raised its navigation event; mapViewState passes
 * it unchanged to isLoading.
 */
data class SplashModelState(val isCheckingSession: Boolean) : ModelState

data class SplashViewState(val isLoading: Boolean) : ViewState

/**
 * Checks the session when the app opens: a signed-in or anonymous shopper goes to the home tab (a
 * shopper who has just signed in is first asked about push notifications), anyone else to the
 * welcome screen; then an update this version needs is shown over it.
 */
class SplashViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
    private val sessionInteractor: DefaultSessionInteractor,
    private val notificationSettingsInteractor: DefaultNotificationSettingsInteractor,
    private val forceUpdateInteractor: DefaultForceUpdateInteractor? = null,
) : BaseSwiftlyMviModel<SplashModelState, SplashArguments, SplashIntent, SplashViewState, ExternalEvent>(
    dispatcher,
    { SplashModelState(isCheckingSession = true) },
    dependencies,
) {
    override suspend fun loadData(refresh: Boolean) {
        // The when covers each AuthenticationStatus case, so every pass raises one navigation
        // event before the state changes.
        when (sessionInteractor.getAuthenticationStatus()) {
            is AuthenticationStatus.Authenticated ->
                if (notificationSettingsInteractor.isPushPromptPending()) {
                    handleExternalEvent(SplashDestination.PushNotificationPrompt)
                } else {
                    handleExternalEvent(HomeNavigationStartEvent.StartHome)
                }
            AuthenticationStatus.Anonymous -> handleExternalEvent(HomeNavigationStartEvent.StartHome)
            is AuthenticationStatus.Unauthenticated -> handleExternalEvent(SplashDestination.Welcome)
        }
        // Cleared only after the event has been handed on, so loading shows until then. The
        // force-update check follows, and it is skipped when no interactor is supplied, which is
        // the default.
        updateState { copy(isCheckingSession = false) }
        // An update this version needs then takes the place of the app.
        forceUpdateInteractor?.checkInBackground()
    }

    // SplashIntent has no cases, so there is nothing to handle.
    override suspend fun handleIntent(modelState: SplashModelState, intent: SplashIntent) = Unit

    override fun mapViewState(currentState: SplashModelState) = SplashViewState(currentState.isCheckingSession)
}

/**
 * Hands the splash model to the Android wrapper and adds nothing of its own.
 */
class AndroidSplashViewModel(model: SplashViewModel) : MviViewModelWrapper<SplashIntent, SplashViewState>(model)
