/*
 * Hands the view state it is called with straight to WelcomeScreen, keeping no state of its own;
 * instances serve as composable (ColumnScope, WelcomeViewState) content.
 */
package app.identity.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.welcome.WelcomeScreen
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState

class WelcomeScreenHost : @Composable (ColumnScope, WelcomeViewState) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, viewState: WelcomeViewState) {
        WelcomeScreen(viewState)
    }
}
