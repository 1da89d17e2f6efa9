/*
 * Shows notification settings inside SwiftlyScreen. The content ignores the state that
 * SwiftlyScreen passes and collects the view model's viewStateFlow itself.
 */
package app.identity.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.compose.notificationsettings.NotificationSettingsContent
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsArguments
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModelAndroid
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

/** The notification settings destination: its view model from Koin, its switches on screen. */
class NotificationSettingsScreen(private val router: BaseNavigationRouter) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // koinViewModel ties the model to the current ViewModelStoreOwner, so recompositions reuse
        // one instance.
        val viewModel: NotificationSettingsViewModelAndroid = koinViewModel()
        SwiftlyScreen(viewModel, NotificationSettingsArguments, router) {
            // collectAsState with no initial value starts from the flow's current value, so the
            // first frame already has the settings, and every new emission recomposes this
            // content.
            NotificationSettingsContent(viewModel.viewStateFlow.collectAsState().value)
        }
    }
}
