/*
 * Shows the welcome pages and the get-started buttons to a shopper with no session. The model
 * state is a single object with no fields, so mapViewState builds everything from the app's
 * authentication configuration each time it runs. A button press becomes OnGetStartedPressed, and
 * handleIntent passes the factory's start event on as navigation.
 */
package com.caltano.platform.feature.identity.presentation.welcome

import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.config.AnonymousScreenButtonOptions
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object WelcomeArguments : Arguments

sealed interface WelcomeIntent : Intent {
    /** Sign-up when [isSignUp], otherwise sign-in. */
    data class OnGetStartedPressed(val isSignUp: Boolean) : WelcomeIntent
}

/**
 * Nothing on this screen changes, so the state carries no data.
 */
object WelcomeModelState : ModelState

/** The welcome carousel's pages and the buttons under it. */
data class WelcomeViewState(val pages: List<SemanticImage>, val buttons: List<SwiftlyButtonViewState>) : ViewState

/**
 * The signed-out shopper's first screen: the brand's welcome pages, then sign-up or sign-in, in the
 * way the tenant's configuration selects.
 */
class WelcomeViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseSwiftlyMviModel<WelcomeModelState, WelcomeArguments, WelcomeIntent, WelcomeViewState, ExternalEvent>(
    dispatcher,
    { WelcomeModelState },
    dependencies,
) {
    override suspend fun handleIntent(modelState: WelcomeModelState, intent: WelcomeIntent) {
        when (intent) {
            is WelcomeIntent.OnGetStartedPressed -> handleExternalEvent(authNavigationStartEventFactory.create(intent.isSignUp))
        }
    }

    override fun mapViewState(currentState: WelcomeModelState): WelcomeViewState {
        val authentication = dependencies.appConfigurationProvider.authenticationConfiguration
        val strings = dependencies.stringProvider
        // Sign-in uses the secondary style; sign-up keeps the default style.
        val signIn = SwiftlyButtonViewState(
            SwiftlyButtonContent.Text(strings.string(R.string.welcome_sign_in)),
            style = SwiftlyButtonStyle.Secondary,
            onClick = { onIntent(WelcomeIntent.OnGetStartedPressed(isSignUp = false)) },
        )
        val signUp = SwiftlyButtonViewState(
            SwiftlyButtonContent.Text(strings.string(R.string.welcome_sign_up)),
            onClick = { onIntent(WelcomeIntent.OnGetStartedPressed(isSignUp = true)) },
        )
        // Pages are named from the configured count: a count of 3 gives WelcomePage1, WelcomePage2
        // and WelcomePage3, and a count of 0 gives no pages.
        return WelcomeViewState(
            pages = (1..authentication.welcomeCarouselCount).map { SemanticImage.valueOf("WelcomePage$it") },
            buttons = when (authentication.anonymousScreenButtonOptions) {
                // When both buttons show, sign-up is listed before sign-in.
                AnonymousScreenButtonOptions.SignUpAndSignIn -> listOf(signUp, signIn)
                AnonymousScreenButtonOptions.SignIn -> listOf(signIn)
            },
        )
    }
}

/**
 * Hands the welcome model to the Android wrapper and adds nothing of its own.
 */
class AndroidWelcomeViewModel(model: WelcomeViewModel) : MviViewModelWrapper<WelcomeIntent, WelcomeViewState>(model)
