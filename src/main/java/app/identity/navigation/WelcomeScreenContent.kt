package app.identity.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.welcome.WelcomeScreen
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState

/**
 * The ColumnScope argument only fits the host signature; just viewState is rendered.
 */
class WelcomeScreenContent : @Composable (ColumnScope, WelcomeViewState) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, viewState: WelcomeViewState) {
        WelcomeScreen(viewState)
    }
}

/**
 * This content as a composable lambda, for Java callers that hand it on as a function: a class
 * implementing a composable function type has no bridge for a call through that type.
 */
val WelcomeScreenContent.lambda: @Composable ColumnScope.(WelcomeViewState) -> Unit
    get() = { this@lambda(this, it) }
