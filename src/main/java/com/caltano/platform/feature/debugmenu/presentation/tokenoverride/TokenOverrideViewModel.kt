/*
 * Lets a debug screen replace the session token with a typed one. Typing only changes the input
 * field. Save hands that input to the session interactor as the override, and Clear hands it null.
 * After every intent the state rereads the token in use from the interactor, so the screen shows
 * what the interactor reports at that moment. One state type serves as both model and view state,
 * so nothing is mapped between them.
 */
package com.caltano.platform.feature.debugmenu.presentation.tokenoverride

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Carries nothing; the screen is opened without arguments.
 */
object TokenOverrideArguments : Arguments

sealed interface TokenOverrideIntent : Intent {
    data class OnTokenChanged(val token: String) : TokenOverrideIntent

    object OnSavePressed : TokenOverrideIntent

    object OnClearPressed : TokenOverrideIntent
}

/** The token typed, and the token the app's calls carry now. */
data class TokenOverrideState(val input: String = "", val tokenInUse: String? = null) : ModelState, ViewState

interface TokenOverrideViewModel : MviViewModel<TokenOverrideIntent, TokenOverrideState, Arguments>

/** Replaces the token that the app's account calls carry, or gives the shopper's back. */
class DefaultTokenOverrideViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<TokenOverrideState, Arguments, TokenOverrideIntent, TokenOverrideState, ExternalEvent>(
    dispatcher,
    { TokenOverrideState() },
    dependencies,
), TokenOverrideViewModel {
    // Fills only tokenInUse on load; input keeps its empty default.
    override suspend fun loadData(refresh: Boolean) = updateState { copy(tokenInUse = sessionInteractor.getToken()) }

    override suspend fun handleIntent(modelState: TokenOverrideState, intent: TokenOverrideIntent) {
        when (intent) {
            is TokenOverrideIntent.OnTokenChanged -> updateState { copy(input = intent.token) }
            // A blank input, such as "" or "   ", becomes null here, so saving it does the same as
            // Clear.
            TokenOverrideIntent.OnSavePressed -> sessionInteractor.setTokenOverride(modelState.input.takeIf { it.isNotBlank() })
            TokenOverrideIntent.OnClearPressed -> sessionInteractor.setTokenOverride(null)
        }
        // Runs after every intent, typing included, so tokenInUse is reread after each save or
        // clear.
        updateState { copy(tokenInUse = sessionInteractor.getToken()) }
    }

    override fun mapViewState(currentState: TokenOverrideState) = currentState
}
