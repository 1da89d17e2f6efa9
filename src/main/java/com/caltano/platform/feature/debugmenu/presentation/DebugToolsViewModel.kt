/*
 * Backs the tools tab. Loading reads the session for the shopper's id. Its intents either pass a
 * tool's destination on as an external event or crash the app. The model state is also the view
 * state, so mapViewState returns it unchanged.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both intents are handled in handleIntent, and neither changes the state.
 */
sealed interface DebugToolsIntent : Intent {
    /** Opens a tool's screen. */
    data class OnToolPressed(val destination: NavigationDestination) : DebugToolsIntent

    /** Crashes the app on purpose, to try crash reporting. */
    object OnCrashApp : DebugToolsIntent
}

/** The tools, and the signed-in shopper's id to copy (null without one). */
data class DebugToolsState(val isEnabled: Boolean = true, val shopperId: String? = null) : ModelState, ViewState

interface DebugToolsViewModel : MviViewModel<DebugToolsIntent, DebugToolsState, Arguments>

/** The debug menu's tools tab: the shopper's id, the tools' screens and the crash button. */
class DefaultDebugToolsViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<DebugToolsState, Arguments, DebugToolsIntent, DebugToolsState, ExternalEvent>(
    dispatcher,
    { DebugToolsState() },
    dependencies,
), DebugToolsViewModel {
    override suspend fun loadData(refresh: Boolean) = updateState {
        // Only an authenticated status yields an id; any other status gives null, which hides the
        // copy row.
        copy(shopperId = (sessionInteractor.getAuthenticationStatus() as? AuthenticationStatus.Authenticated)?.shopperId)
    }

    override suspend fun handleIntent(modelState: DebugToolsState, intent: DebugToolsIntent) = when (intent) {
        is DebugToolsIntent.OnToolPressed -> handleExternalEvent(intent.destination as ExternalEvent)
        // The exception is thrown from intent handling and not caught here, which is what brings
        // the app down.
        DebugToolsIntent.OnCrashApp -> throw IllegalStateException("Crash app pressed in the debug menu")
    }

    override fun mapViewState(currentState: DebugToolsState) = currentState
}
